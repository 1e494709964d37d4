/*
 * Groups the selection foreground colors into nested icon, text and matricula groups, with icon2
 * kept as one separate Color.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class SelectionFgColors(
    val icon: SelectionIconFgColors,
    val icon2: Color,
    val text: SelectionTextFgColors,
    val matricula: SelectionMatriculaFgColors
)
