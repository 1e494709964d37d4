/*
 * Message colors for the default and focused states, immutable after construction.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class MessageStColors(
    val default: Color,
    val focus: Color
)
