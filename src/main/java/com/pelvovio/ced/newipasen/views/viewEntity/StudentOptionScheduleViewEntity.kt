package com.pelvovio.ced.newipasen.views.viewEntity

import android.os.Parcel
import android.os.Parcelable

data class StudentOptionScheduleViewEntity(
    var startTime: String,
    var subject: String,
    var timeRatio: Double,
    var color: Int
) : Parcelable {
    /**
     * Both strings are read with !!, so the parcel must hold non-null values in the order
     * startTime, subject, timeRatio, color, as writeToParcel writes them.
     */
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
