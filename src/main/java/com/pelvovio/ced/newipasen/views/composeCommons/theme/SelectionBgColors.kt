/*
 * Holds the background colors for selectable items: a selected and an unselected color, plus ten
 * numbered matricula colors.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

/**
 * All twelve values are required and immutable. There is no lookup by number, so callers pick a
 * matricula field by name.
 */
class SelectionBgColors(
    val selected: Color,
    val unselected: Color,
    val matricula1: Color,
    val matricula2: Color,
    val matricula3: Color,
    val matricula4: Color,
    val matricula5: Color,
    val matricula6: Color,
    val matricula7: Color,
    val matricula8: Color,
    val matricula9: Color,
    val matricula10: Color
)
