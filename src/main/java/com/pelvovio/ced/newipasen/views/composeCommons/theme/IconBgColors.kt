/*
 * Holds twelve read-only Color values: a default, a secondary and ten numbered matricula colors.
 * The constructor sets each one once, and no member changes them afterwards.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class IconBgColors {
    val default: Color
    val secondary: Color
    /**
     * The ten matricula colors are separate properties, not a list. Code that picks one by number
     * must name the property directly. Adding an eleventh needs a new field, a constructor
     * parameter and an assignment.
     */
    val matricula1: Color
    val matricula2: Color
    val matricula3: Color
    val matricula4: Color
    val matricula5: Color
    val matricula6: Color
    val matricula7: Color
    val matricula8: Color
    val matricula9: Color
    val matricula10: Color

    /**
     * Built by iPasenLightColors. All twelve
     * arguments are Colors passed by position, so swapping two compiles without error and silently
     * swaps the colors.
     */
    constructor(
        default: Color,
        secondary: Color,
        matricula1: Color,
        matricula2: Color,
        matricula3: Color,
        matricula4: Color,
        matricula5: Color,
        matricula6: Color,
        matricula7: Color,
        matricula8: Color,
        matricula9: Color,
        matricula10: Color
    ) {
        // None of these vals has an initializer, so each must be assigned exactly once here.
        // Kotlin rejects the class if any assignment is dropped.
        this.default = default
        this.secondary = secondary
        this.matricula1 = matricula1
        this.matricula2 = matricula2
        this.matricula3 = matricula3
        this.matricula4 = matricula4
        this.matricula5 = matricula5
        this.matricula6 = matricula6
        this.matricula7 = matricula7
        this.matricula8 = matricula8
        this.matricula9 = matricula9
        this.matricula10 = matricula10
    }
}
