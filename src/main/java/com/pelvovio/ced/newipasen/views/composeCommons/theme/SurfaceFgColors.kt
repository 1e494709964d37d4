/*
 * Gathers six per-surface foreground color groups from this package into one immutable,
 * reference-compared object.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

class SurfaceFgColors (
    val modal: SurfaceModalFgColors,
    val navigation: SurfaceNavigationFgColors,
    val message: SurfaceMessageFgColors,
    val card: SurfaceCardFgColors,
    val illustration: SurfaceIllustrationFgColors,
    val content: SurfaceContentFgColors
)
