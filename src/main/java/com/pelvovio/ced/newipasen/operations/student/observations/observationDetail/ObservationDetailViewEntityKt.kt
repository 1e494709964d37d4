/*
 * Turns the observation at a given index into an ObservationDetailViewEntity, formatting its date
 * and taking the subject's color from SubjectColorBusiness.
 */
package com.pelvovio.ced.newipasen.operations.student.observations.observationDetail

import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getFullDayOfWeek
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.domain.operations.student.observations.ObservationListBusiness
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorBusiness
import java.util.Locale

fun ObservationListBusiness.toPresentationDetail(
    index: Int,
    colors: SubjectColorBusiness
): ObservationDetailViewEntity {
    // An index outside observations throws instead of producing a default.
    return (observations[index]).run {
        val date = date?.toDate()
        // A null date stays null; otherwise it becomes a capitalized weekday, then the day and
        // month, ending in a period.
        val dateFormatted = date?.let {
            val dayOfWeek = it.getFullDayOfWeek()
            String.format(
                "%s, %s %s.",
                dayOfWeek?.capitalize(Locale.getDefault()),
                it.getDayOfMonth(1),
                it.getMonthOfYear()
            )
        }

        // The first colors entry whose subject matches is used, else android.R.color.darker_gray.
        ObservationDetailViewEntity(
            subject,
            dateFormatted,
            teacher,
            detail,
            colors.data.find { it.subject == subject }?.color ?: android.R.color.darker_gray
        )
    }
}
