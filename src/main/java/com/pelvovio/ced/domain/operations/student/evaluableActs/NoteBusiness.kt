/*
 * Mutable note record; description and note default empty, screenCode zero.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs

data class NoteBusiness(
    var description: String = "",
    var screenCode: Int = 0,
    var note: String = ""
)
