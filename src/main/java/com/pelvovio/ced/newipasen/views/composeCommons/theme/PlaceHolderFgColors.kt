/*
 * Placeholder colors for the disabled, default, focused and error input states.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class PlaceHolderFgColors(
    val disabled: Color,
    val default: Color,
    val focus: Color,
    val error: Color
)
