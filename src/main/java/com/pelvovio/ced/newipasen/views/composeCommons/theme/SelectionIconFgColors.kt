/*
 * Holds three icon colors for selectable items: selected, unselected and disabled.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class SelectionIconFgColors(
    val selected: Color,
    val unselected: Color,
    val disabled: Color
)
