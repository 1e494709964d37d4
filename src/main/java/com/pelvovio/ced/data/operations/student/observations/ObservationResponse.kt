/*
 * Holds one observation as parsed from JSON, and every field is nullable.
 */
package com.pelvovio.ced.data.operations.student.observations

data class ObservationResponse(
    var date: String?,
    var detail: String?,
    var isTutor: Boolean?,
    var subject: String?,
    var teacher: String?
)
