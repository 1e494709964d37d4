/*
 * Collects the foreground colors for inputs by nesting the label, placeholder and helper color
 * sets beside a single icon color.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class InputFgColors(
    val label: LabelFgColors,
    val placeholder: PlaceHolderFgColors,
    val helper: InputHelperFgColors,
    val icon: Color
)
