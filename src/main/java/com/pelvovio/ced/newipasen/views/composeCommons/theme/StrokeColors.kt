/*
 * Collects the stroke colors: one divider Color and nested stroke groups for buttons, inputs,
 * selection, chips, info and surfaces, all set at construction.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class StrokeColors(
    val divider : Color,
    val button : ButtonStColors,
    val input : InputStColors,
    val selection : SelectionStColors,
    val chip: ChipStColors,
    val info: InfoStColors,
    val surface: SurfaceStColors
)
