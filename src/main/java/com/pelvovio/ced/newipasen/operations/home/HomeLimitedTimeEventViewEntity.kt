/*
 * Carries a limited-time notice made of five nullable strings (id, title, message, action, detail)
 * between Android components as a Parcelable.
 */
package com.pelvovio.ced.newipasen.operations.home

import android.os.Parcel
import android.os.Parcelable

data class HomeLimitedTimeEventViewEntity (
    var id: String? = null,
    var title: String? = null,
    var message: String? = null,
    var action: String? = null,
    var detail : String? = null

    ) : Parcelable {

    /**
     * This write order is the read order in createFromParcel; reordering either side silently
     * shifts values into the wrong fields, since the strings share one type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(action)
        parcel.writeString(detail)


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeLimitedTimeEventViewEntity> {
        override fun createFromParcel(parcel: Parcel): HomeLimitedTimeEventViewEntity {
            // No !! is needed here: writeString accepts null and readString returns it, so null
            // fields come back as null.
            return HomeLimitedTimeEventViewEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeLimitedTimeEventViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
