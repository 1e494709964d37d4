/*
 * One holiday entry; ambit, date and description are plain strings that default to empty.
 */
package com.pelvovio.ced.domain.operations.center.getSchoolCalendar

data class HolidayBusiness(
        var ambit: String = "",
        var date: String = "",
        var description: String = ""
)
