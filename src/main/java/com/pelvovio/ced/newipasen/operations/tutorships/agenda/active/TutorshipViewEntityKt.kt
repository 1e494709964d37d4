/*
 * Converts domain tutorship results into TutorshipViewEntity objects and answers time-based
 * questions about them. The list mapper maps each item, and the item mapper derives day and month
 * text from the date and calls the message and attachment mappers for the nested lists.
 * isInProgress and hasNotFinished both read the clock on each call and compare the entity's date
 * and hour-minute times against it through the shared text helpers.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda.active

import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getDayOfWeek
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons.text.toHourMinuteDate
import com.pelvovio.ced.commons.text.toHourMinuteString
import com.pelvovio.ced.commons.text.toStandardString
import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.AttachmentFileTutorshipBusiness
import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.MessageFromTutorshipBusiness
import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.TutorshipFromEnrollmentBusiness
import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.TutorshipFromEnrollmentItemBusiness
import java.util.Date

fun TutorshipFromEnrollmentBusiness.toPresentation(): List<TutorshipViewEntity> {
    return this.data.map { it.toPresentation() }
}

/**
 * The date is parsed once; when it is null or toDate yields null, dayOfWeek, dayOfMonth and
 * monthOfYear all stay null while date keeps the raw text. Null flags become false, and viewType
 * always starts at 0.
 */
fun TutorshipFromEnrollmentItemBusiness.toPresentation(): TutorshipViewEntity {
    val tutorshipDate = this@toPresentation.date?.let {
        it.toDate()
    }
    return TutorshipViewEntity(
            enrollment = this@toPresentation.enrollment,
            id = this@toPresentation.id,
            teacher = this@toPresentation.teacher,
            subject = this@toPresentation.subject,
            date = this@toPresentation.date,
            dayOfWeek = tutorshipDate?.getDayOfWeek(),
            dayOfMonth = tutorshipDate?.getDayOfMonth(),
            monthOfYear = tutorshipDate?.getMonthOfYear(),
            startTime = this@toPresentation.startTime,
            endTime = this@toPresentation.endTime,
            isOnline = this@toPresentation.isOnline?:false,
            statusCode = this@toPresentation.statusCode,
            statusDescription = this@toPresentation.statusDescription,
            isActive = this@toPresentation.isActive?:false,
            isManual = this@toPresentation.isManual?:false,
            viewType = 0,
            url = this@toPresentation.url,
            messages = this@toPresentation.messages.map { it.toPresentation() },
            attachments = this@toPresentation.attachments.map { it.toPresentation() }
    )
}

/**
 * viewType is 2 for sent messages and 1 when isSender is false or null.
 */
fun MessageFromTutorshipBusiness.toPresentation(): MessageFromTutorshipViewEntity {
    return MessageFromTutorshipViewEntity(
            isSender = this@toPresentation.isSender,
            message = this@toPresentation.message,
            viewType = if (this@toPresentation.isSender == true) 2 else 1
    )
}

fun AttachmentFileTutorshipBusiness.toPresentation(): AttachmentFileTutorshipViewEntity {
    return AttachmentFileTutorshipViewEntity(
            docType = this@toPresentation.docType,
            adjName = this@toPresentation.adjName,
            url = this@toPresentation.url
    )
}

fun TutorshipViewEntity.isInProgress(): Boolean {
    val nowDate = Date()
    val nowStandardString = nowDate.toStandardString()
    // Formatting now as hour-minute text and parsing it back puts it on the same footing as
    // startTime and endTime, which are parsed from hour-minute text.
    val nowDateString = nowDate.toHourMinuteString().toHourMinuteDate()

    val strStartTime = this@isInProgress.startTime?.let {
        it.toHourMinuteDate()
    }

    val strEndTime = this@isInProgress.endTime?.let {
        it.toHourMinuteDate()
    }

    // Both bounds are inclusive: with start 10:00 and end 11:00 on today's date, a now of 10:00,
    // 10:30 or 11:00 gives true when statusCode is ATL or AD, and any other status gives false.
    if (
            this@isInProgress.date == nowStandardString &&
            nowDateString != null &&
            strStartTime != null &&
            strEndTime != null &&
            strStartTime <= nowDateString &&
            nowDateString <= strEndTime &&
            (this@isInProgress.statusCode == "ATL" ||
                    this@isInProgress.statusCode == "AD"
                    )
    ) {
        return true
    }
    return false
}

/**
 * Uses minute precision for today and whole dates otherwise: a tutorship dated today ends once now
 * passes endTime, so with an end of 11:00 it returns true at 11:00 and false at 11:01.
 */
fun TutorshipViewEntity.hasNotFinished(): Boolean {
    val nowDate = Date()
    val nowDateString = nowDate.toStandardString()
    val endTime = this@hasNotFinished.endTime?.let {
        it.toHourMinuteDate()
    }
    val dateNow = nowDate.toHourMinuteString().toHourMinuteDate()
    if (this@hasNotFinished.date == nowDateString) {
        if (dateNow == null || endTime == null || dateNow > endTime) {
            return false
        }
    } else {
        // Dates other than today count as unfinished unless they fall before today; a date string
        // that fails to parse returns false.
        val date = this@hasNotFinished.date?.toDate()
        val now = nowDateString.toDate()
        if (date == null || now == null || date < now) {
            return false
        }
    }
    return true
}
