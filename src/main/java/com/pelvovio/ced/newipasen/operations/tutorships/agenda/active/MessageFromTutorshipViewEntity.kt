/*
 * Holds one message with a nullable sender flag, its text and a view type, and writes them to a
 * Parcel in a fixed order that the Parcel constructor reads back.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda.active

import android.os.Parcel
import android.os.Parcelable

data class MessageFromTutorshipViewEntity(
    val isSender: Boolean? = false,
    val message: String? = "",
    val viewType: Int = 1
): Parcelable {
    constructor(parcel: Parcel) : this(
        isSender = if(parcel.readInt() == 0) null else {
            parcel.readInt() != 0
        },
        message = parcel.readString(),
        viewType = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag (0/1) precedes the nullable boolean value
        parcel.writeInt(if (isSender==null) 0 else{
            // This call runs while the outer writeInt's argument is evaluated, so the 1 marker
            // lands before the value: true writes 1 then 1, and null writes only 0.
            parcel.writeInt(1)
            if(isSender)1 else 0
        })
        parcel.writeString(message)
        parcel.writeInt(viewType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageFromTutorshipViewEntity> {
        override fun createFromParcel(parcel: Parcel): MessageFromTutorshipViewEntity {
            return MessageFromTutorshipViewEntity(parcel)
        }

        override fun newArray(size: Int): Array<MessageFromTutorshipViewEntity?> {
            return arrayOfNulls(size)
        }
    }

}
