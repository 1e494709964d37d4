/*
 * One option row: optional icon resource, label, tap action, position and selection flag.
 */
package com.pelvovio.ced.newipasen.base.optionsDialog

data class OptionsViewEntity(
    var icon: Int? = null,
    var name: String,
    var listener: () -> Unit,
    var pos: Int,
    var isSelected: Boolean = false
)
