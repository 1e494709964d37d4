/*
 * Pairs required text and icon colors for modal foregrounds; neither can change later.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class SurfaceModalFgColors(
    val text: Color,
    val icon: Color
)
