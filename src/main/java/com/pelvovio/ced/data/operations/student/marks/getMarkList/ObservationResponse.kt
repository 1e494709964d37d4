/*
 * Holds one observation as received; every field may be null.
 */
package com.pelvovio.ced.data.operations.student.marks.getMarkList

data class ObservationResponse(
    var date : String?,
    var detail : String?,
    var isTutor : Boolean?,
    var teacher : String?
)
