/*
 * Fixed dp constants for radii, button height, icon sizes, spacing and elevation, usable without
 * any composition.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.unit.dp

object IPasenDimensions {
    object Radius {
        val none = 0.dp
        val small = 4.dp
        val medium = 8.dp
        val large = 16.dp
        val extraLarge = 48.dp
    }

    object ButtonHeight {
        val extralarge = 24.dp  // altura del botón
    }

    object Icon {
        val small = 16.dp
        val medium = 24.dp
        val large = 32.dp
    }

    /**
     * Sizes step by 4dp up to md, by 8dp up to xl, then by 4dp again through xxxxl.
     */
    object Spacing {
        val xxs = 4.dp
        val xs = 8.dp
        val sm = 12.dp
        val md = 16.dp
        val lg = 24.dp
        val xl = 32.dp
        val xxl = 36.dp
        val xxxl = 40.dp
        val xxxxl = 44.dp
    }

    object Elevation {
        val none = 0.dp
        val low = 2.dp
        val medium = 4.dp
        val high = 8.dp
    }
}
