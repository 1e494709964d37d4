/*
 * Holds display data for one contrary list row: date parts, title, description and color.
 */
package com.pelvovio.ced.newipasen.operations.student.contrary.contraryList

data class ContraryItemViewEntity(
    var id: Int = 0,
    var dayOfWeek: String = "",
    var day: String = "",
    var month: String = "",
    var title: String = "",
    var description: String = "",
    var color: Int
)
