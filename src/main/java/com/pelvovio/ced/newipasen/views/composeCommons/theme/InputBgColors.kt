/*
 * Background colors for input fields in the default, success and error states, fixed at
 * construction.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class InputBgColors(
    val default: Color,
    val success: Color,
    val error: Color
)
