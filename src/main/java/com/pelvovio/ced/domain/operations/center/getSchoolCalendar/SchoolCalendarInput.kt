package com.pelvovio.ced.domain.operations.center.getSchoolCalendar

/**
 * Code of the center whose calendar is requested.
 */
data class SchoolCalendarInput(
    val code: String
)
