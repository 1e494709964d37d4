/*
 * One schedule entry as parsed from JSON; every field may be null.
 */
package com.pelvovio.ced.data.operations.student.schedule

data class ScheduleDataResponse(
    var codesection: Int?,
    var day: String?,
    var hoursection: String?,
    var prof: String?,
    var section: Int?,
    var subject: String?)
