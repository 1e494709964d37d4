/*
 * Holds the colours for secondary buttons in the alert, default and disabled cases.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class ButtonStColors(
    val secondaryAlert: Color, val secondaryDefault: Color, val secondaryDisabled: Color
)
