/*
 * Holds the selection text colors for the selected and unselected states, plus a stripe color.
 * SelectionFgColors.text refers to this type.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class SelectionTextFgColors(
    val selected: Color,
    val unselected: Color,
    val stripe: Color
)
