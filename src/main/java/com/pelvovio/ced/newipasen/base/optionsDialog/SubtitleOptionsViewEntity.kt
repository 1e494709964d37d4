package com.pelvovio.ced.newipasen.base.optionsDialog

/**
 * Relates a sublist with further properties
 * @property pos to set position of the sublist
 * @property isSelected true if the sublist will be marked as selected when shown
 */
data class SubtitleOptionsViewEntity(
    var icon: Int? = null , var name: String, var subtitle: String, var listener: () -> Unit, var pos:Int, var isSelected: Boolean = false
)
