/*
 * Groups the icon foreground colors for the default, info, success, warning and error states into
 * one immutable holder.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class InfoIconFgColors(
    val default: Color,
    val info: Color,
    val success: Color,
    val warning: Color,
    val error: Color
)
