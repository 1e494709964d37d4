/*
 * Maps the domain's sent-absence business objects into Parcelable view entities, adding display
 * labels derived from the dates and section time slots. toPresentation parses the start and end
 * dates into day-of-week, day and month labels, and asks setTimeSlotRange to join the section
 * descriptions into one time-slot string, built piece by piece through setRange. The Parcelable
 * code writes the nullable Int and list behind presence flags and reads everything back in the
 * same order, so both methods must change together.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences

import android.os.Parcel
import android.os.Parcelable
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getDayOfWeek
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.domain.operations.student.absences.getSentAbsences.SentAbsencesBusiness
import com.pelvovio.ced.domain.operations.student.absences.getSentAbsences.SentAbsencesSectionBusiness

data class SentAbsencesViewEntity(
    var codenotification: Int?,
    var end_date: String?,
    var observation: String?,
    var sections: MutableList<SentAbsencesSectionViewEntity>?,
    var send_date: String?,
    var start_date: String?,
    var dateRange: String?,
    var dayOfWeek: String?,
    var dayOfMonth: String?,
    var month: String?,
    var url: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SentAbsencesViewEntity> {
            override fun createFromParcel(parcel: Parcel): SentAbsencesViewEntity {
                // Nullable values are preceded by a 0/1 presence flag
                return SentAbsencesViewEntity(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                        // Each section is rebuilt with the section's own CREATOR, because
                        // writeToParcel writes every entity's fields directly with no class
                        // header.
                        SentAbsencesSectionViewEntity.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SentAbsencesViewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val codenotification = this.codenotification
        if (codenotification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(codenotification)
        }
        parcel.writeString(end_date)
        parcel.writeString(observation)
        val sections = this.sections
        if (sections == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the entities so the reader knows how many to rebuild: two
            // sections write 1, 2, then each section's fields.
            parcel.writeInt(sections.size)
            for (entity in sections) {
                entity.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(send_date)
        parcel.writeString(start_date)
        parcel.writeString(dateRange)
        parcel.writeString(dayOfWeek)
        parcel.writeString(dayOfMonth)
        parcel.writeString(month)
        parcel.writeString(url)
    }
}

/**
 * A null data list yields an empty list. The slot label becomes dateRange, followed by the
 * dayOfWeek, dayOfMonth and month labels.
 */
fun SentAbsencesBusiness.toPresentation(): List<SentAbsencesViewEntity> = this.data?.map {
    val timeSlotLabel = it.sections?.let { sections ->
        val firstDescription = sections.firstOrNull()?.description
        // The label is null when the first description is empty or exactly "0:00 - 0:00". An empty
        // sections list still reaches setTimeSlotRange, which returns null for it.
        if (firstDescription != "" && firstDescription != "0:00 - 0:00") {
            setTimeSlotRange(sections)
        } else null
    }

    val startDate = it.start_date?.toDate()
    val endDate = it.end_date?.toDate()

    // Equal millisecond times mean one day. Two null dates also compare equal, which makes every
    // date label null.
    val sameDay = startDate?.time == endDate?.time

    val dayWeek = if (sameDay) startDate?.getDayOfWeek() else ""
    // For different dates, the labels join start and end values as "start-end" and "start/end",
    // and dayWeek is empty.
    val dayLabel = if (sameDay) startDate?.getDayOfMonth() else String.format("%s-%s", startDate?.getDayOfMonth(), endDate?.getDayOfMonth())
    val monthLabel = if (sameDay) startDate?.getMonthOfYear() else String.format("%s/%s", startDate?.getMonthOfYear(), endDate?.getMonthOfYear())

    SentAbsencesViewEntity(
        it.codenotification,
        it.end_date,
        it.observation,
        it.sections?.map { section ->
            SentAbsencesSectionViewEntity(
                section.comfal, section.description
            )
        }?.toMutableList(),
        it.send_date,
        it.start_date,
        timeSlotLabel, dayWeek, dayLabel, monthLabel,
        it.url
    )
} ?: listOf()

/**
 * Walks the sections in order and adds one piece per section to the result, separated by " | ".
 */
private fun setTimeSlotRange(dates: List<SentAbsencesSectionBusiness>): String? {

    var timeSlotResult: String? = null

    dates.forEachIndexed { index, date ->

        val currentTimeSlotBusiness: SentAbsencesSectionBusiness = date
        val nextTimeSlotBusiness: SentAbsencesSectionBusiness? = dates.getOrNull(index + 1)

        val timeSlotCurrent = currentTimeSlotBusiness.description?.replace("\\s+".toRegex(), "")?.takeIf { it.isNotBlank() }
        val timeSlotNext = nextTimeSlotBusiness?.description?.replace("\\s+".toRegex(), "")?.takeIf { it.isNotBlank() }

        // With no usable next description (last section, or the next one blank), the current
        // description is appended in its whitespace-stripped form. So "8:00 - 9:00", "9:00 -
        // 10:00" yields "8:00 - 9:00 | 9:00-10:00".
        if (timeSlotNext == null) {
            timeSlotResult = if (timeSlotResult != null) {
                String.format("%s | %s", timeSlotResult, timeSlotCurrent)
            } else {
                timeSlotCurrent
            }

        } else {
            val currentRange = timeSlotCurrent?.split("-") ?: listOf()
            val nextRange = timeSlotNext.split("-")
            val rangeIsEquals = currentRange.getOrNull(1) == nextRange.getOrNull(0)

            val timeSlotStart = currentRange.getOrNull(0)
            val timeSlotFinish = currentRange.getOrNull(1)

            timeSlotResult = when {
                rangeIsEquals -> setRange(timeSlotResult, timeSlotStart, timeSlotFinish)
                else -> setRange(timeSlotResult, timeSlotStart, timeSlotFinish)
            }
        }
    }
    return timeSlotResult
}

/**
 * A null or blank accumulated string starts fresh. Otherwise the new range is appended after " |
 * ", with spaces put back around the dash.
 */
private fun setRange(timeSlot: String?, timeSlotStart: String?, timeSlotEnd: String?) =
    if (timeSlot.isNullOrBlank()) String.format("%s - %s", timeSlotStart, timeSlotEnd)
    else String.format("%s | %s - %s", timeSlot, timeSlotStart, timeSlotEnd)
