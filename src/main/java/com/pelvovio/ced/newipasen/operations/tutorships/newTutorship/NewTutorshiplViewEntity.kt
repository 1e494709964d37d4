package com.pelvovio.ced.newipasen.operations.tutorships.newTutorship

import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getShortDayOfWeek
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons.text.toHourMinuteDate
import com.pelvovio.ced.domain.operations.tutorship.teachers.TeacherTutorshipBusiness
import com.pelvovio.ced.domain.operations.tutorship.teachers.TeachersTutorshipBusiness
import com.pelvovio.ced.domain.operations.tutorship.times.TimeTutorshipBusiness
import com.pelvovio.ced.domain.operations.tutorship.times.TimesTutorshipBusiness

fun TeachersTutorshipBusiness.toPresentation(): List<TeacherTutorshipViewEntity> {
    val teachers = mutableListOf<TeacherTutorshipViewEntity>()
    this.data.forEach { teacherTutorshipBusiness: TeacherTutorshipBusiness ->
        teacherTutorshipBusiness.run {
            // One entry per source item, in source order. For datetomapos, "a/b/c" becomes
            // "c-b-a", and null stays null.
            teachers.add(
                TeacherTutorshipViewEntity(
                    id = id,
                    name = name,
                    subject = subject,
                    // Reverses the "/"-separated date parts and joins them with "-"
                    datetomapos = datetomapos?.split("/")?.asReversed()?.joinToString(separator = "-")
                )
            )
        }
    }
    return teachers
}

fun TimesTutorshipBusiness.toPresentation(): List<TimeTutorshipViewEntity> {
    return this.data.map {
        val tutorshipDate = it.date.toDate()
        val dayOfWeek = tutorshipDate?.getShortDayOfWeek()
        val dayOfMonth = tutorshipDate?.getDayOfMonth()
        // distinctId joins the short weekday, the day of month and the raw time range with spaces.
        TimeTutorshipViewEntity(
            it.id,
            it.date,
            it.time,
            it.online,
            it.inPerson,
            it.isAvailable,
            distinctId = "$dayOfWeek $dayOfMonth ${it.time}"
        )
    }.sortedBy {
        // Sorted by the start of the "start-end" time range
        it.time.split("-")[0].toHourMinuteDate()
    }
}
