/*
 * Carries a month header's month and year text plus an Int position, and flattens them into a
 * Parcel and back.
 */
package com.pelvovio.ced.newipasen.operations.center.schoolCalendar

import android.os.Parcel
import android.os.Parcelable

data class MonthHeaderViewEntity(
    var month: String?,
    var year: String?,
    var position: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(month)
        parcel.writeString(year)
        // position is a non-null Int, so it is always written and needs no null marker.
        parcel.writeInt(position)
    }

    companion object CREATOR : Parcelable.Creator<MonthHeaderViewEntity> {
        /**
         * Reads month, year and position in write order; reordering either side would swap the two
         * strings.
         */
        override fun createFromParcel(parcel: Parcel): MonthHeaderViewEntity {
            return MonthHeaderViewEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MonthHeaderViewEntity?> {
            return arrayOfNulls(size)
        }
    }

}
