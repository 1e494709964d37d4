/*
 * Holds the card foreground colors: one dot Color and nested icon, text and menuStudentIcon
 * groups, with menuStudentIcon typed as SurfaceCardMatriculaFgColors.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class SurfaceCardFgColors(
    val dot: Color,
    val icon: SurfaceCardIconFgColors,
    val menuStudentIcon: SurfaceCardMatriculaFgColors,
    val text: SurfaceCardTextFgColors
)
