/*
 * Holds the chip icon Color for the selected, unselected and disabled states.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class ChipIconFgColors(
    val selected: Color,
    val unselected: Color,
    val disabled: Color,
)
