/*
 * Holds three required Compose colors for content foreground, which cannot change after
 * construction.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class SurfaceContentFgColors(
    val accent: Color,
    val default: Color,
    val low: Color,
)
