/*
 * Carries the display state of one message row between screens as a Parcelable. writeToParcel
 * flattens the eight fields in declaration order, and CREATOR rebuilds the object by reading them
 * back in that same order, so the two lists must always change together.
 */
package com.pelvovio.ced.newipasen.operations.home

import android.os.Parcel
import android.os.Parcelable

//Clase para pasar entre activities el status de los dataView de los mensajes

data class HomeMessagesDataViewEntity(
    var id: Int = 0,
    var id_message: Int = 0,
    var date: String? = "",
    var subject: String? = "",
    var body: String? = "",
    var tutor: String? = "",
    var viewType: Int = 0,
    var sender: String? = ""
) : Parcelable {

    /**
     * Nullable strings go through writeString, so a null date, subject, body, tutor or sender
     * comes back as null rather than empty.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(id_message)
        parcel.writeString(date)
        parcel.writeString(subject)
        parcel.writeString(body)
        parcel.writeString(tutor)
        parcel.writeInt(viewType)
        parcel.writeString(sender)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeMessagesDataViewEntity> {
        /**
         * Reads follow the exact order of writeToParcel, and a field added in only one place would
         * shift every later read onto the wrong value.
         */
        override fun createFromParcel(parcel: Parcel): HomeMessagesDataViewEntity {
            return HomeMessagesDataViewEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeMessagesDataViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
