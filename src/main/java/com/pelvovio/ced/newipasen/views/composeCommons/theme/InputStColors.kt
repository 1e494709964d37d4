/*
 * Holds the input colors for the default, error, focus and disabled states as immutable values.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class InputStColors(
    val default: Color,
    val error: Color,
    val focus: Color,
    val disabled: Color
)
