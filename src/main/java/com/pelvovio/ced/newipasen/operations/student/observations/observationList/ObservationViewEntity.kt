/*
 * Holds one observation's index, date, detail, subject and color resource id for the list, and can
 * be stored in a Parcel. writeToParcel writes a presence flag before the index, then the three
 * strings and the color. The Parcel constructor reads them back in that same order, so both must
 * change together.
 */
package com.pelvovio.ced.newipasen.operations.student.observations.observationList

import android.os.Parcel
import android.os.Parcelable

import com.pelvovio.ced.newipasen.R

data class ObservationViewEntity(
    var index: Int? = null,
    var date: String? = null,
    var detail: String? = null,
    var subject: String? = null,
    var color: Int = R.color.base_blanco
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ObservationViewEntity> {
        override fun createFromParcel(parcel: Parcel): ObservationViewEntity {
            return ObservationViewEntity(parcel)
        }

        override fun newArray(size: Int): Array<ObservationViewEntity?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        // A leading 0 marks a missing index
        index = if (parcel.readInt() == 0) null else parcel.readInt(),
        date = parcel.readString(),
        detail = parcel.readString(),
        subject = parcel.readString(),
        color = parcel.readInt()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val currentIndex = index
        // A null index is written as a single 0. Otherwise a 1 comes first and then the value, so
        // index 5 writes 1, 5.
        if (currentIndex == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(currentIndex)
        }
        writeString(date)
        writeString(detail)
        writeString(subject)
        writeInt(color)
    }

    override fun describeContents(): Int = 0
}
