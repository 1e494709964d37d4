/*
 * Carries one message, with its flags and text, between screens as a Parcelable. writeToParcel
 * stores the eleven fields in declaration order and encodes each Boolean as an Int. CREATOR reads
 * them back in that same sequence to rebuild an equal object.
 */
package com.pelvovio.ced.newipasen.operations.home

import android.os.Parcel
import android.os.Parcelable

//Clase para pasar el mensaje

data class HomeMessagesViewEntity(
    var id: Int = 0,
    var id_message: Int = 0,
    var id_notificacion: String = "",
    var type: String = "",
    var has_adj: Boolean = false,
    var isdrawingpin: Boolean = false,
    var isread: Boolean = false,
    var subject: String = "",
    var body_message: String = "",
    var date: String = "",
    var sender: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(id_message)
        parcel.writeString(id_notificacion)
        parcel.writeString(type)
        // Each Boolean is written as 1 or 0 and decoded on read with != 0, so true round-trips as
        // 1 and false as 0.
        parcel.writeInt(if (has_adj) 1 else 0)
        parcel.writeInt(if (isdrawingpin) 1 else 0)
        parcel.writeInt(if (isread) 1 else 0)
        parcel.writeString(subject)
        parcel.writeString(body_message)
        parcel.writeString(date)
        parcel.writeString(sender)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeMessagesViewEntity> {
        override fun createFromParcel(parcel: Parcel): HomeMessagesViewEntity {
            // Every string property is non-null, and each string read asserts !!, so a parcel with
            // null at any string slot throws NullPointerException instead of producing an object.
            return HomeMessagesViewEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HomeMessagesViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
