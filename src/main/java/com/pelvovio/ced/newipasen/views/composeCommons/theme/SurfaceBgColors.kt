/*
 * Groups the surface background palettes for modal, navigation, message, card, date and profile
 * surfaces. It needs no Color import because it holds only nested groups.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

class SurfaceBgColors(
    val modal: ModalSurfaceColors,
    val navigation: NavigationSurfaceColors,
    val message : MessageSurfaceColors,
    val card: CardSurfaceColors,
    val date: DateSurfaceColors,
    val profile: ProfileSurfaceColors
)
