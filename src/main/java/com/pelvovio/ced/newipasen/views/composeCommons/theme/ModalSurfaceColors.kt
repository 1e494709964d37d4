/*
 * Holds the modal surface colors: primary, secondary and menu, then ten matricula colors and nine
 * asignatura colors.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

/**
 * As a plain class, not a data class, it has no copy or field-based equality, so a variant needs a
 * full constructor call.
 */
class ModalSurfaceColors(
    val primary: Color,
    val secondary: Color,
    val menu: Color,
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
    val asignatura9: Color
)
