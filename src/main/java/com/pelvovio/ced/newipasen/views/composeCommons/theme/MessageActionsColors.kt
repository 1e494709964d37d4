/*
 * Colors for the delete and mark-read message actions, fixed when the object is built.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class MessageActionsColors(
    val delete: Color,
    val markRead: Color
)
