/*
 * Wraps one required, immutable icon color for illustrations.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class SurfaceIllustrationFgColors(
    val icon: Color
)
