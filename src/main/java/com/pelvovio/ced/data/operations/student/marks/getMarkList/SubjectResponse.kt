/*
 * Nullable fields for one subject in a mark list response, including its observations list.
 */
package com.pelvovio.ced.data.operations.student.marks.getMarkList

data class SubjectResponse(
        var code: Int?,
        var color: String?,
        var observations: List<ObservationResponse>?,
        var score: String?,
        var subject: String?
)
