/*
 * Groups holiday entries under a section string, and both default to empty.
 */
package com.pelvovio.ced.domain.operations.center.getSchoolCalendar

data class MonthBusiness(
        var items: List<HolidayBusiness> = emptyList(),
        var section: String = ""
)
