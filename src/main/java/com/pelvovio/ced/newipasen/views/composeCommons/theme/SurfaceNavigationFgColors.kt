/*
 * Pairs a single text color with a NavigationFgColors group for icons.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class SurfaceNavigationFgColors(
    val text: Color,
    val icon: NavigationFgColors
)
