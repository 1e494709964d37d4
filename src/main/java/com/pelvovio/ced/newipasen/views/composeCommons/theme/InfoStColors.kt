/*
 * Holds the info, warning, error and success colors, plus a separate warningLow variant, all fixed
 * at construction.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class InfoStColors(
    val info: Color,
    val warning: Color,
    val error: Color,
    val success: Color,
    val warningLow: Color
)
