/*
 * Supplies the general helper color for inputs and a separate color for the error case.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class InputHelperFgColors(
    val general: Color,
    val error: Color
)
