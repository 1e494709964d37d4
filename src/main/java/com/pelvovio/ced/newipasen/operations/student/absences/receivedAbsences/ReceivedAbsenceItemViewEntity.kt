/*
 * Counts and filters received absences by state, and turns business absence data into view
 * entities. AbsencesBusiness.toPresentation flattens each group's items into one
 * ReceivedAbsencesViewEntity per item. AbsenceItemBusiness.toPresentation fills in the date parts
 * and converts the state. The counting helpers then read that converted state through
 * isUnjustified, isJustified and isPending. Every counter returns zero for a null list.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences

import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getDayOfWeek
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.domain.operations.student.absences.getabsences.AbsenceItemBusiness
import com.pelvovio.ced.domain.operations.student.absences.getabsences.AbsenceStateBusiness
import com.pelvovio.ced.domain.operations.student.absences.getabsences.AbsencesBusiness
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun List<ReceivedAbsencesViewEntity>?.countRecentAbsences(): Int {
    // The cutoff keeps the current time of day. A date exactly 30 days back is parsed as midnight,
    // so it falls before the cutoff and is not counted.
    val thirtyDaysAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -30) }.time

    return this?.count {
        // A null date becomes the text "null", which fails to parse, so that item is not counted.
        val dateabsence = it.item?.dateabsence.toString()
        // Text that does not match day/month/year throws ParseException, and the item is treated
        // as having no date.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        val formattedDate = try {
            dateFormat.parse(dateabsence)
        } catch (e: ParseException) {
            null
        }

        // Tardiness also counts here, because isUnjustified accepts it.
        it.item?.isUnjustified() == true && formattedDate?.after(thirtyDaysAgo) == true
    } ?: 0
}

fun List<ReceivedAbsencesViewEntity>?.countUnjustifiedAbsences(): Int =
    this?.count { it.item?.isUnjustified() == true } ?: 0

fun List<ReceivedAbsencesViewEntity>?.countJustifiedAndPendingAbsences(): Int =
    this?.count { it.item?.isJustified() == true || it.item?.isPending() == true } ?: 0

fun List<ReceivedAbsencesViewEntity>?.countJustifiedAbsences(): Int =
    this?.count { it.item?.isJustified() == true } ?: 0

fun List<ReceivedAbsencesViewEntity>?.countPendingAbsences(): Int =
    this?.count { it.item?.isPending() == true } ?: 0

fun List<ReceivedAbsencesViewEntity>?.nonFullDayAbsences(): List<ReceivedAbsencesViewEntity>? =
    this?.filter {
        // isfullday must be explicitly false, so a null flag excludes the item. A null or empty
        // subject also excludes it.
        it.item?.isfullday == false && it.item?.subject.isNullOrEmpty().not()
    }

/**
 * Every counter that uses this check groups tardiness with unjustified absences.
 */
fun ReceivedItemAbsencesViewEntity.isUnjustified(): Boolean =
    this.absenceState == AbsenceStatePresentation.UNJUSTIFIED || this.absenceState == AbsenceStatePresentation.TARDINESS

fun ReceivedItemAbsencesViewEntity.isJustified(): Boolean =
    this.absenceState == AbsenceStatePresentation.JUSTIFIED

fun ReceivedItemAbsencesViewEntity.isPending(): Boolean =
    this.absenceState == AbsenceStatePresentation.PENDING


fun AbsenceStateBusiness.toPresentation() =
    when (this) {
        AbsenceStateBusiness.Justified -> AbsenceStatePresentation.JUSTIFIED
        AbsenceStateBusiness.Unjustified -> AbsenceStatePresentation.UNJUSTIFIED
        AbsenceStateBusiness.Tardiness -> AbsenceStatePresentation.TARDINESS
        AbsenceStateBusiness.PendingValidation -> AbsenceStatePresentation.PENDING
    }

fun AbsencesBusiness.toPresentation(): List<ReceivedAbsencesViewEntity> {
    val absencesPresentation = mutableListOf<ReceivedAbsencesViewEntity>()

    // A null data list returns an empty result, and groups with null items are skipped. Item order
    // is kept across groups, so groups of 2 and 3 items give 5 entities.
    for (data in data ?: return absencesPresentation) {
        val items = data.items ?: continue
        for (item in items) {
            absencesPresentation.add(ReceivedAbsencesViewEntity(item.toPresentation()))
        }
    }

    return absencesPresentation
}

/**
 * An item with no state is shown as unjustified. The date text is converted with toDate separately
 * for the day of week, the day of month and the month. A null date leaves all three null.
 */
fun AbsenceItemBusiness.toPresentation() =
    ReceivedItemAbsencesViewEntity(
        type = this.type,
        subject = this.subject,
        dateabsence = this.dateabsence,
        dayOfWeek = dateabsence?.toDate()?.getDayOfWeek(),
        dayOfMonth = dateabsence?.toDate()?.getDayOfMonth(),
        monthOfYear = dateabsence?.toDate()?.getMonthOfYear(),
        motive = this.motive,
        typetext = this.typetext,
        section = this.section,
        filename = this.filename,
        codeabsence = this.codeabsence,
        codejustification = this.codejustification,
        codemotive = this.codemotive,
        canjustified = this.canjustified,
        observation = this.observation,
        url = this.url,
        isfullday = this.isfullday,
        absenceState = (this.absenceState ?: AbsenceStateBusiness.Unjustified).toPresentation()
    )
