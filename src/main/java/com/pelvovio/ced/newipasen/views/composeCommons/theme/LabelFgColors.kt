/*
 * Gives input labels one foreground color normally and another when disabled.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class LabelFgColors(
    val default: Color,
    val disabled: Color
)
