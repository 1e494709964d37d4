/*
 * Holds six required surface colors. As a plain class, two instances compare by reference.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class SurfaceColors(
    val toolbar: Color,
    val body: Color,
    val card: Color,
    val screen: Color,
    val shadow: Color,
    val divider: Color
)
