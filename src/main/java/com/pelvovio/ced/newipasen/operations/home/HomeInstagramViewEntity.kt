/*
 * Carries one media post's id, caption, media URL, media type and username as non-null strings,
 * and writes them to and reads them from a Parcel in one fixed order.
 */
package com.pelvovio.ced.newipasen.operations.home

import android.os.Parcel
import android.os.Parcelable

data class HomeInstagramViewEntity (
    var id: String = "",
    var caption: String = "",
    var media_url: String = "",
    var media_type: String = "",
    var username: String = "",
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(caption)
        parcel.writeString(media_url)
        parcel.writeString(media_type)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeInstagramViewEntity> {
        override fun createFromParcel(parcel: Parcel): HomeInstagramViewEntity {
            // Reads the five strings in the order writeToParcel wrote them; !! holds because every
            // field is a non-null String, so writeString never stored null in these slots.
            return HomeInstagramViewEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HomeInstagramViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
