/*
 * Maps domain schedule objects to view entities, keeping their fields and order. It also builds
 * one text from a list of slots, merging back-to-back ranges.
 */
package com.pelvovio.ced.newipasen.operations.student.rangetime

import com.pelvovio.ced.domain.operations.student.absences.rangetime.AbsenceRangeTimeBusiness
import com.pelvovio.ced.domain.operations.student.absences.rangetime.ScheduleDayBusiness

// UI
fun ScheduleDayBusiness.toPresentation(): ScheduleDayViewEntity = ScheduleDayViewEntity(
    this.day,
    this.codesection,
    this.hoursection,
    this.section,
    this.prof,
    this.subject
)

/**
 * A null data gives an empty list, not null.
 */
fun AbsenceRangeTimeBusiness.toPresentation(): List<ScheduleDayViewEntity> = ArrayList<ScheduleDayViewEntity>().also { _absencesRangeTime ->
    this.data?.let {
        for (item in it) {
            _absencesRangeTime.add(item.toPresentation())
        }
    }
}

/**
 * Only neighbouring entries are merged, so the list must already be in time order. For ["08:00 -
 * 09:00", "09:00 - 10:00", "11:00 - 12:00"], the first end matches the next start and extends the
 * range. The gap before 11:00 starts a new part, giving "08:00 - 10:00 | 11:00 - 12:00".
 */
fun List<ScheduleDayViewEntity>.getHourSection(): String {
    if (this.isEmpty()) return ""
    try {
        val hourSeparator = ScheduleDayViewEntity.HOUR_SECTION_SEPARATOR
        val firstHR = this.first().hoursection
        var lastHR = firstHR.split(hourSeparator).last()
        val sectionSeparator = ScheduleDayViewEntity.SECTIONS_SEPARATOR
        val result = StringBuilder()
        result.append("${firstHR.split(hourSeparator).first()}${hourSeparator}")
        for (i in 1 until this.size) {
            val actualHR = this[i].hoursection.split(hourSeparator)
            if (lastHR != actualHR.firstOrNull()) {
                result.append("$lastHR${sectionSeparator}${actualHR.first()}$hourSeparator")
            }
            lastHR = actualHR.last()
        }
        result.append(lastHR)
        return result.toString()
    } catch (e: Exception) {
        return ""
    }
}
