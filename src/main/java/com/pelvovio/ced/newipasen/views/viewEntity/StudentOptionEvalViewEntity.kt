/*
 * Holds one evaluation text plus two display flags, and passes them through a Parcel as a string
 * followed by two ints.
 */
package com.pelvovio.ced.newipasen.views.viewEntity

import android.os.Parcel
import android.os.Parcelable

data class StudentOptionEvalViewEntity(
    var evaluation: String?,
    var isNumeric: Boolean,
    var inProgress: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(evaluation)
        parcel.writeInt(if (isNumeric) 1 else 0)
        parcel.writeInt(if (inProgress) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentOptionEvalViewEntity> {
        override fun createFromParcel(parcel: Parcel): StudentOptionEvalViewEntity {
            return StudentOptionEvalViewEntity(parcel)
        }

        override fun newArray(size: Int): Array<StudentOptionEvalViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
