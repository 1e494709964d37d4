package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.pelvovio.ced.commons_ui.R

object IPasenColors {
    /**
     * All three entries read the same resource, so changing it recolors toolbar content, primary
     * text and icon tints together.
     */
    object Content {
        // TOP BAR
        val toolbarContent @Composable get() = colorResource(R.color.color_fg_surface_navigation_text)

        val primaryText @Composable get() = colorResource(R.color.color_fg_surface_navigation_text)

        val iconTint @Composable get() = colorResource(R.color.color_fg_surface_navigation_text)
    }

    /**
     * Toolbar and body share one resource. These getters only work during composition.
     */
    object Surface {
        // TOP BAR
        val toolbar @Composable get() = colorResource(R.color.color_bg_surface_navigation_default)
        val body @Composable get() = colorResource(R.color.color_bg_surface_navigation_default)
    }
}
