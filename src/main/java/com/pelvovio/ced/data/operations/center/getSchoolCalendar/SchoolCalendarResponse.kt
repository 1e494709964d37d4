/*
 * Converts a school calendar response to its domain form by mapping each month, so a missing month
 * list becomes an empty one.
 */
package com.pelvovio.ced.data.operations.center.getSchoolCalendar

import com.pelvovio.ced.domain.operations.center.getSchoolCalendar.SchoolCalendarBusiness

data class SchoolCalendarResponse(
    val data: List<MonthResponse>? = null,
){
    fun toDomain(): SchoolCalendarBusiness = SchoolCalendarBusiness(
        data = data?.map { it.toDomain() }.orEmpty()
    )
}
