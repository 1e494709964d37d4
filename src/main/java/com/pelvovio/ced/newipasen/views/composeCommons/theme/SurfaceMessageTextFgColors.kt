/*
 * Holds three text colors and a nested MessageActionsColors group, all fixed at construction.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class SurfaceMessageTextFgColors(
    val about: Color,
    val info: Color,
    val accent: Color,
    val action: MessageActionsColors
)
