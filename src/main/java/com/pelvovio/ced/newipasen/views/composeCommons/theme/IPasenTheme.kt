/*
 * Reads the palette and typography that IPasenTheme provides; outside that wrapper each getter
 * throws.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.runtime.Composable

object IPasenTheme {
    val colors: IPasenColorPalette
        @Composable get() = LocalIPasenColors.current

    val typography: IPasenTypography
        @Composable get() = LocalIPasenTypography.current
}
