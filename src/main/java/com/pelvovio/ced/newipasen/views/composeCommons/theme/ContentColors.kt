/*
 * Holds the Colors for toolbar content, primary text, brand highlight text and icon tint.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class ContentColors(
    val toolbarContent: Color,
    val primaryText: Color,
    val brandHighlightText: Color,
    val iconTint: Color,
)
