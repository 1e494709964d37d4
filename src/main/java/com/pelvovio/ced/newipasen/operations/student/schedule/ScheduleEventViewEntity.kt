/*
 * Holds one timetable slot (slot id, time-slot index, start and end times, teacher, subject and a
 * colour int) so it can travel inside an Android Parcel. writeToParcel and CREATOR must handle the
 * seven fields in the same order.
 */
package com.pelvovio.ced.newipasen.operations.student.schedule

import android.os.Parcel
import android.os.Parcelable

data class ScheduleEventViewEntity(
    var slotId: Int,
    var timeSlot: Int,
    var startTime: String,
    var endTime: String,
    var prof: String,
    var subject: String,
    var color: Int = 0
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(slotId)
        out.writeInt(timeSlot)
        out.writeString(startTime)
        out.writeString(endTime)
        out.writeString(prof)
        out.writeString(subject)
        out.writeInt(color)
    }

    companion object CREATOR : Parcelable.Creator<ScheduleEventViewEntity> {
        override fun createFromParcel(parcel: Parcel): ScheduleEventViewEntity {
            // Reads back in writeToParcel's order: two ints, four strings, then color. A null
            // string throws here because of !!.
            return ScheduleEventViewEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ScheduleEventViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
