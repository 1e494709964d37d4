/*
 * Holds one icon color and separate text colors for selected and unselected matricula items.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class SelectionMatriculaFgColors(
    val icon: Color,
    val textSelected: Color,
    val textUnselected: Color
)
