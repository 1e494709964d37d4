/*
 * Moshi-generated model of one subject's marks entry (code, colour, score, name and observations),
 * with every field nullable.
 */
package com.pelvovio.ced.data.operations.student.marks

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubjectResponse(
    var code: Int?,
    var color: String?,
    var observations: List<ObservationResponse>?,
    var score: String?,
    var subject: String?
)
