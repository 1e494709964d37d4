/*
 * Holds background colors for selected and unselected tabs; both are required and read-only.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class TabsBgColors(
    val selected: Color,
    val unselected: Color
)
