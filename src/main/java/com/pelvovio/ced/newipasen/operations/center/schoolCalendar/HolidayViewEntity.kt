/*
 * Carries one holiday's three nullable text fields and flattens them into an Android Parcel and
 * back.
 */
package com.pelvovio.ced.newipasen.operations.center.schoolCalendar

import android.os.Parcel
import android.os.Parcelable

data class HolidayViewEntity(
    var ambit: String?,
    var date: String?,
    var description: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes ambit, date and description in that order, and createFromParcel reads them by
     * position, so both sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ambit)
        parcel.writeString(date)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<HolidayViewEntity> {
        /**
         * Null fields survive the round trip because writeString and readString both handle null.
         */
        override fun createFromParcel(parcel: Parcel): HolidayViewEntity {
            return HolidayViewEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HolidayViewEntity?> {
            return arrayOfNulls(size)
        }
    }

}
