/*
 * Moshi model of one observation: date, detail, teacher and an isTutor flag, all nullable.
 */
package com.pelvovio.ced.data.operations.student.marks

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObservationResponse(
    var date: String?,
    var detail: String?,
    var isTutor: Boolean?,
    var teacher: String?
)
