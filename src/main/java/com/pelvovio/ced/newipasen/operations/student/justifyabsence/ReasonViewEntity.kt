/*
 * Describes one justification reason, with a nullable code and a nullable description, in a form
 * that can travel in a Parcel. writeToParcel and the Parcel constructor must agree on field order:
 * presence flag, optional code, then description.
 */
package com.pelvovio.ced.newipasen.operations.student.justifyabsence

import android.os.Parcel
import android.os.Parcelable

data class ReasonViewEntity(
    val code: Int? = null,
    val description: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() != 0) {
            parcel.readInt()
        } else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag first, then the value when present
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReasonViewEntity> {
        override fun createFromParcel(parcel: Parcel): ReasonViewEntity {
            return ReasonViewEntity(parcel)
        }

        override fun newArray(size: Int): Array<ReasonViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
