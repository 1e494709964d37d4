/*
 * Holds the background Colors for success, info, warning and error feedback.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class FeedbackBgColors(
    val success: Color,
    val info: Color,
    val warning: Color,
    val error: Color,
)
