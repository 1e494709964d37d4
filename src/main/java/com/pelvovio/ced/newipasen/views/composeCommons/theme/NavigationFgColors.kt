/*
 * Navigation foreground colors for default and selected items, plus an accent color.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class NavigationFgColors(
    val default: Color,
    val selected: Color,
    val accent: Color
)
