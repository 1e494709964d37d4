/*
 * Carries one calendar row's date, title and row kind, and can be written to and read back from a
 * Parcel by hand.
 */
package com.pelvovio.ced.newipasen.operations.center

import android.os.Parcel
import android.os.Parcelable

data class CenterCalendarViewEntity(
    var date: String = "",
    var title : String = "",
    var viewType: Int = 0
): Parcelable {

    /**
     * Write order must match the read order in createFromParcel: date, then title, then viewType.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(title)
        parcel.writeInt(viewType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CenterCalendarViewEntity> {
        override fun createFromParcel(parcel: Parcel): CenterCalendarViewEntity {
            return CenterCalendarViewEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CenterCalendarViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
