/*
 * A parcelable row of the detail list, where type is one of SentAbsenceDetailViewEntity's TITLE,
 * VALUE or DIVIDER codes and value holds the row text, left null for dividers.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.sentAbsenceDetail

import android.os.Parcel
import android.os.Parcelable

data class SentAbsenceDetailContentViewEntity(
    var type: Int,
    var value: String? = null
) : Parcelable {
    /**
     * Reads the int and then the nullable string, in exactly the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SentAbsenceDetailContentViewEntity> {
        override fun createFromParcel(parcel: Parcel): SentAbsenceDetailContentViewEntity {
            return SentAbsenceDetailContentViewEntity(parcel)
        }

        override fun newArray(size: Int): Array<SentAbsenceDetailContentViewEntity?> {
            return arrayOfNulls(size)
        }
    }

}
