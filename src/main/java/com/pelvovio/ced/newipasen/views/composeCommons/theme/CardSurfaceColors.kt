/*
 * Holds immutable Compose Color values for card surfaces. There are four named roles (general,
 * accent, alert and modal), then numbered slots header1–header10, matricula1–matricula10 and
 * asignatura1–asignatura9.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

/**
 * Every property is a required constructor argument with no default, so adding a slot breaks each
 * existing call site until it passes a value.
 */
class CardSurfaceColors(
    val general: Color,
    val accent: Color,
    val alert: Color,
    val modal: Color,
    val header1: Color,
    val header2: Color,
    val header3: Color,
    val header4: Color,
    val header5: Color,
    val header6: Color,
    val header7: Color,
    val header8: Color,
    val header9: Color,
    val header10: Color,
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
