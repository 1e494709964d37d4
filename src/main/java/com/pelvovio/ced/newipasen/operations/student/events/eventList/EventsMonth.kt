/*
 * Pairs a nullable month label with an int position. writeToParcel stores the string and then the
 * int, and createFromParcel reads them back in that order, so a null month comes back as null.
 */
package com.pelvovio.ced.newipasen.operations.student.events.eventList

import android.os.Parcel
import android.os.Parcelable

data class EventsMonth (
    var month: String?,
    var position: Int,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<EventsMonth> {
        override fun createFromParcel(parcel: Parcel): EventsMonth {
            return EventsMonth(
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EventsMonth?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(month)
        parcel.writeInt(position)
    }
}
