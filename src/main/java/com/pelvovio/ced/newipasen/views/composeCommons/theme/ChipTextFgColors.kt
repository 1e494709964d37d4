/*
 * Holds the chip text Color for the selected, unselected and disabled states.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class ChipTextFgColors(
    val selected: Color,
    val unselected: Color,
    val disabled: Color,
)
