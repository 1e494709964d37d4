/*
 * Pairs the text color for informational content with its nested icon color set.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class InfoFgColors(
    val text: Color,
    val icon: InfoIconFgColors
)
