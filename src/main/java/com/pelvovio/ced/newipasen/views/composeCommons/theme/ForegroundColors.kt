/*
 * Combines seven foreground color groups into one object, and each property holds its own color
 * class rather than a single Color.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

class ForegroundColors(
    val button: ButtonFgColors,
    val input: InputFgColors,
    val tag: TabsFgColors,
    val selection: SelectionFgColors,
    val chip: ChipFgColors,
    val info: InfoFgColors,
    val surface: SurfaceFgColors,
)
