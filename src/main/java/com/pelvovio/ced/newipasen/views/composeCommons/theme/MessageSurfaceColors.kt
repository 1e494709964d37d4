/*
 * Surface colors for read, unread, accent and chat messages, plus a nested set for the message
 * action surfaces.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class MessageSurfaceColors(
    val unread: Color,
    val accent: Color,
    val read: Color,
    val chat: Color,
    val actions: MessageActionsSurfaceColors
)
