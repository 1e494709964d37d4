/*
 * Top-level school calendar result: a list of months, empty by default.
 */
package com.pelvovio.ced.domain.operations.center.getSchoolCalendar

data class SchoolCalendarBusiness(
        var data: List<MonthBusiness> = emptyList()
)
