/*
 * Holds the theme's colours, grouped as surface, content, background, foreground and stroke.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

data class IPasenColorPalette(
    val surface: SurfaceColors,
    val content: ContentColors,
    val bg: BackgroundColors,
    val fg: ForegroundColors,
    val st: StrokeColors
)
