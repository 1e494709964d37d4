/*
 * Holds tab foreground colors. Unlike TabsBgColors, it adds a disabled color to the selected and
 * unselected pair.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class TabsFgColors(
    val selected: Color,
    val unselected: Color,
    val disabled: Color
)
