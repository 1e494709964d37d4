/*
 * Surface colors behind the delete and mark-read message actions, set once at construction.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class MessageActionsSurfaceColors(
    val delete: Color,
    val markRead: Color
)
