/*
 * Holds chip background Colors as read-only vals fixed at construction: ten numbered slots
 * chip1–chip10, plus general, unselected and disabled entries.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class ChipsBgColors(
    val chip1: Color,
    val chip2: Color,
    val chip3: Color,
    val chip4: Color,
    val chip5: Color,
    val chip6: Color,
    val chip7: Color,
    val chip8: Color,
    val chip9: Color,
    val chip10: Color,
    val general: Color,
    val unselected: Color,
    val disabled: Color,
)
