/*
 * Holds immutable chip st Colors for just the unselected and disabled states.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class ChipStColors(
    val unselected: Color,
    val disabled: Color,
)
