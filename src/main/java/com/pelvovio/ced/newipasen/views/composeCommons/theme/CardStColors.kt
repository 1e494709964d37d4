/*
 * Bundles immutable Compose Color values for cards: five status colors, then ten numbered
 * matricula slots and nine numbered asignatura slots, all set through the constructor.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

/**
 * This is a plain class, not a data class, so two instances compare by identity and there is no
 * copy().
 */
class CardStColors(
    val default: Color,
    val success: Color,
    val error: Color,
    val warning: Color,
    val warningLow: Color,
    val matricula1: Color,
    val matricula2: Color,
    val matricula3: Color,
    val matricula4: Color,
    val matricula5: Color,
    val matricula6: Color,
    val matricula7: Color,
    val matricula8: Color,
    val matricula9: Color,
    val matricula10: Color,
    val asignatura1: Color,
    val asignatura2: Color,
    val asignatura3: Color,
    val asignatura4: Color,
    val asignatura5: Color,
    val asignatura6: Color,
    val asignatura7: Color,
    val asignatura8: Color,
    val asignatura9: Color,
)
