/*
 * Pairs a button foreground colour for the enabled state with its disabled one.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class ButtonFgComponentStateColors(
    val default: Color, val disabled: Color
)
