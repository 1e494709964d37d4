package com.pelvovio.ced.newipasen.views.composeCommons.theme

/**
 * Message foreground: text and icon sets.
 */
class SurfaceMessageFgColors(
    val text: SurfaceMessageTextFgColors,
    val icon: SurfaceMessageIconFgColors
)
