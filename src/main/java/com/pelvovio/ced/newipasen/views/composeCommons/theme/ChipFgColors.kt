package com.pelvovio.ced.newipasen.views.composeCommons.theme

/**
 * Chip foreground: icon and text sets by selection state.
 */
class ChipFgColors(
    val icons: ChipIconFgColors,
    val text: ChipTextFgColors
)
