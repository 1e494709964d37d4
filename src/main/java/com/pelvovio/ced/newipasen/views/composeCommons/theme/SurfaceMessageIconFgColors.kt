/*
 * Holds two plain icon colors plus a nested MessageActionsColors group, all fixed at construction.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class SurfaceMessageIconFgColors(
    val accent: Color,
    val default: Color,
    val action: MessageActionsColors
)
