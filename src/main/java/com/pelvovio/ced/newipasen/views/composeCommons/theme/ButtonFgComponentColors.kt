package com.pelvovio.ced.newipasen.views.composeCommons.theme

/**
 * Icon and text foreground pairs of one button variant.
 */
class ButtonFgComponentColors(
    val icon: ButtonFgComponentStateColors,
    val text: ButtonFgComponentStateColors
)
