/*
 * Turns a domain schedule into one ScheduleViewEntity per distinct day, and each event gets a
 * color looked up by subject. Days appear in the order they first occur in data. All entries for a
 * day are gathered together even when they are not adjacent.
 */
package com.pelvovio.ced.newipasen.operations.student.schedule

import com.pelvovio.ced.domain.operations.student.schedule.ScheduleBusiness
import com.pelvovio.ced.domain.operations.student.schedule.ScheduleDataBusiness
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorBusiness

fun ScheduleBusiness.toPresentation(colors: SubjectColorBusiness) : List<ScheduleViewEntity> {

    val scheduleViewEntityList = mutableListOf<ScheduleViewEntity>()

    val listDays = this.data

    // Keep the first entry of each day, preserving order
    val visited = HashSet<String>()
    val uniqueDays = ArrayList<ScheduleDataBusiness>()
    for (day in listDays) {
        if (visited.add(day.dayOfWeek)) {
            uniqueDays.add(day)
        }
    }

    val resultDays = uniqueDays.map { it.dayOfWeek }

    resultDays.forEachIndexed{ _, it ->

        val events : MutableList<ScheduleEventViewEntity> = mutableListOf()

        // Rescans all of data for each distinct day, so a day's entries keep their original
        // relative order; e.g. days [M, T, M] give M with two events, then T with one.
        val itemsDay = this.data.filter { itDays -> itDays.dayOfWeek == it }
        // Each entry takes the color of the first color record whose subject equals its own.
        itemsDay.forEach { itData ->
            val color = colors.data.find { it.subject == itData.subject }

            // Subjects without an assigned color fall back to gray
            val bgcolor = color?.color ?: android.R.color.darker_gray
            val item = ScheduleEventViewEntity(
                slotId = itData.slotId,
                timeSlot = itData.timeSlot,
                startTime = itData.startTime,
                endTime = itData.endTime,
                prof = itData.prof,
                subject = itData.subject,
                color = bgcolor
            )

            events.add(item)
        }

        val scheduleViewEntity = ScheduleViewEntity(
            dayLetter = it,
            events = events
        )

        scheduleViewEntityList.add(scheduleViewEntity)
    }

    return scheduleViewEntityList
}
