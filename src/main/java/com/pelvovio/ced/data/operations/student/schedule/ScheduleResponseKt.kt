/*
 * Maps the parsed schedule to domain entries, replacing missing numbers with 0 and missing text
 * with "-".
 */
package com.pelvovio.ced.data.operations.student.schedule

import com.pelvovio.ced.domain.operations.student.schedule.ScheduleBusiness
import com.pelvovio.ced.domain.operations.student.schedule.ScheduleDataBusiness

/**
 * It converts ScheduleResponse to ScheduleBusiness.
 */
fun ScheduleResponse.toDomain(): ScheduleBusiness {
    val scheduleDataBusiness = mutableListOf<ScheduleDataBusiness>()
    // A null data list yields an empty ScheduleBusiness, while a null entry still adds a row of
    // defaults.
    this.data?.forEach {
        // For example, "08:00 - 10:00" splits into "08:00" and "10:00". Without " - ", both start
        // and end get the whole string.
        scheduleDataBusiness += ScheduleDataBusiness(
            it?.codesection ?: 0,
            it?.section ?: 0,
            it?.day ?: "-",
            it?.hoursection?.substringBefore(" - ") ?: "-",
            it?.hoursection?.substringAfter(" - ") ?: "-",
            it?.prof ?: "-",
            it?.subject ?: "-"
        )
    }

    return ScheduleBusiness(scheduleDataBusiness)
}
