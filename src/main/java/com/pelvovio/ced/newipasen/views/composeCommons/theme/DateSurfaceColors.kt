/*
 * Holds immutable Colors for date surfaces: one disabled color plus numbered slots
 * matricula1–matricula10 and asignatura1–asignatura9, matching the slot counts in CardStColors and
 * CardSurfaceColors.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

/**
 * This is a plain class, so equality goes by reference, not by the color values.
 */
class DateSurfaceColors(
    val disabled: Color,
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
