/*
 * Holds a schedule row for a Parcel, and maps today's classes that overlap the next three hours
 * into rows sized by their share of that window. A slot must end after now and start before now
 * plus three hours. Only the first entry per time slot is kept. Colours come from the subject
 * list, falling back to the color_gray_750 resource.
 */
package com.pelvovio.ced.newipasen.views.viewEntity

import android.os.Parcel
import android.os.Parcelable
import com.pelvovio.ced.commons.text.toHourMinuteDate
import com.pelvovio.ced.commons_android.view.equalTo
import com.pelvovio.ced.domain.operations.student.schedule.ScheduleDataBusiness
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorBusiness
import com.pelvovio.ced.newipasen.R
import java.util.Calendar
import java.util.Locale

data class StudentOptionScheduleViewEntity(
    var startTime: String,
    var subject: String,
    var timeRatio: Double,
    var color: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeString(subject)
        parcel.writeDouble(timeRatio)
        parcel.writeInt(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentOptionScheduleViewEntity> {
        override fun createFromParcel(parcel: Parcel): StudentOptionScheduleViewEntity {
            return StudentOptionScheduleViewEntity(parcel)
        }

        override fun newArray(size: Int): Array<StudentOptionScheduleViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}

const val TIME_PRECISION = 1000.0
const val TIME_MIN_LIMIT = 0.1
const val INTERVAL_IN_HOURS: Int = 3
const val INTERVAL_IN_MILLIS: Int = 3 * 60 * 60 * 1000

fun List<ScheduleDataBusiness>.toStudentOptionPresentation(colors: SubjectColorBusiness): List<StudentOptionScheduleViewEntity> {
    // Calendar numbers Sunday as 1 and Monday as 2, so Monday gives 0 and Sunday gives -1. For -1,
    // getOrNull yields null and no day matches.
    val today =
        Calendar.getInstance(Locale.getDefault())[Calendar.DAY_OF_WEEK].minus(2) // Lunes == 0
    val currentTime = with(Calendar.getInstance(Locale.getDefault())) {
        "${get(Calendar.HOUR_OF_DAY)}:${get(Calendar.MINUTE)}"
    }
    val timeInHours = with(Calendar.getInstance(Locale.getDefault())) {
        add(Calendar.HOUR, INTERVAL_IN_HOURS)
        "${get(Calendar.HOUR_OF_DAY)}:${get(Calendar.MINUTE)}"
    }
    // The day is picked by its position among the distinct dayOfWeek values in list order, so the
    // list must be ordered starting from Monday.
    val dayOfWeek = distinctBy { it.dayOfWeek }.getOrNull(today)?.dayOfWeek
    val data = filter {
        it.dayOfWeek.equalTo(dayOfWeek) &&
                it.endTime.toHourMinuteDate()?.after(currentTime.toHourMinuteDate()) == true &&
                it.startTime.toHourMinuteDate()?.before(timeInHours.toHourMinuteDate()) == true
    }.distinctBy { it.timeSlot }

    return data.map {
        val formatPrefix = if (it.startTime.substringBefore(":").length == 1) "0" else ""
        val timeStart = it.startTime.toHourMinuteDate()
        val timeEnd = it.endTime.toHourMinuteDate()
        val timeCurrent = currentTime.toHourMinuteDate()
        val timeInHour = timeInHours.toHourMinuteDate()

        val isStarted = timeStart?.before(timeCurrent) == true
        val isEnded = timeEnd?.after(timeInHour) == true

        // This is the full slot length in milliseconds. It stays null only when the end time
        // cannot be parsed, and that case later falls back to a ratio of 1.0.
        var totalTime: Long? =
            timeEnd?.let { end -> end.time - (timeStart?.time ?: 0) }

        // These steps trim the part already past and the part beyond the window. With now at 10:00
        // and the window ending at 13:00, a 9:30–11:00 slot keeps 60 of its 90 minutes, giving
        // 60/180 = 0.333.
        if (isStarted) {
            totalTime = totalTime?.minus(
                timeCurrent?.let { end -> end.time - (timeStart?.time ?: 0) } ?: 0
            )
        }

        if (isEnded) {
            totalTime = totalTime?.minus(
                timeEnd?.time?.minus(timeInHour?.time ?: 0) ?: 0
            )
        }

        val totalRatio = totalTime?.let { time -> time / (3 * 60 * 60 * 1000.0) } ?: 1.0

        // The start time is zero-padded on both sides, so "9:5" shows as "09:05". After mapping,
        // slots under a tenth of the window, about 18 minutes, are dropped.
        StudentOptionScheduleViewEntity(
            startTime = "$formatPrefix${it.startTime.substringBefore(":")}:${it.startTime.substringAfter(":").padStart(2, '0')}",
            subject = it.subject,
            timeRatio = Math.round(totalRatio * TIME_PRECISION) / TIME_PRECISION,
            color = colors.data.find { res -> (it.subject == res.subject) }?.color
                ?: R.color.color_gray_750
        )
    }.filter { it.timeRatio >= TIME_MIN_LIMIT }
}
