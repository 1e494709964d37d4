/*
 * Bundles five required, read-only Compose colors for card text, with no defaults.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class SurfaceCardTextFgColors(
    val info: Color,
    val title: Color,
    val disabled: Color,
    val noChange: Color,
    val accent: Color
)
