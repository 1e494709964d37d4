/*
 * Holds one day's schedule, a day label and its event list, and flattens it into a Parcel so it
 * can travel in a Bundle. The Parcel constructor must read fields in the same order writeToParcel
 * writes them.
 */
package com.pelvovio.ced.newipasen.operations.student.schedule

import android.os.Parcel
import android.os.Parcelable

data class ScheduleViewEntity (
    var dayLetter: String,
    var events: List<ScheduleEventViewEntity>
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            mutableListOf<ScheduleEventViewEntity>().apply {
                // The count is written before the events, so a parcel with a count of zero yields
                // an empty list.
                val size = parcel.readInt()
                repeat(size) { add(ScheduleEventViewEntity.CREATOR.createFromParcel(parcel)) }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dayLetter)
        parcel.writeInt(events.size)
        events.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScheduleViewEntity> {
        override fun createFromParcel(parcel: Parcel): ScheduleViewEntity {
            return ScheduleViewEntity(parcel)
        }

        override fun newArray(size: Int): Array<ScheduleViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
