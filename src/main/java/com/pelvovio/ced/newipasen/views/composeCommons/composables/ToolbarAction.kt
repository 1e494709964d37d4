/*
 * Holds one toolbar action's icon, click callback and optional description.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables

data class ToolbarAction(
    val iconRes: Int,
    val onClick: (() -> Unit),
    val contentDescription: String? = null
)
