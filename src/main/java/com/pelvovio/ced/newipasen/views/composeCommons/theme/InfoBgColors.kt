/*
 * Holds the background colors for informational elements as one immutable group, with nested
 * FeedbackBgColors sets for toasts and alerts.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

/**
 * The ten matricula colors are separate fields with no indexed access here, so choosing one by
 * number needs an explicit mapping.
 */
class InfoBgColors(
    val toast: FeedbackBgColors,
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
    val aprobado: Color,
    val suspenso: Color,
    val alert: FeedbackBgColors
)
