/*
 * Holds foreground colour sets for four button variants, each given as ButtonFgComponentColors.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

class ButtonFgColors(
    val primary: ButtonFgComponentColors,
    val secondary: ButtonFgComponentColors,
    val tertiary: ButtonFgComponentColors,
    val matricula: ButtonFgComponentColors
)
