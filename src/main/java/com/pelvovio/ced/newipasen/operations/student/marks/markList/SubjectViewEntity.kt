/*
 * Holds one mark-list subject row: a code, two colour ints, an optional mark and name, and an
 * observation flag. It is written to a Parcel field by field, and createFromParcel reads the
 * fields back in the same order that writeToParcel writes them. Any added or reordered field must
 * change both methods.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markList

import android.os.Parcel
import android.os.Parcelable

/**
 * Class for subject entities showed in MarkList view
 *
 * ----------------------------- WARNING -----------------------------------------
 * Remember: Modify the documentation along with the changes!!!
 * -------------------------------------------------------------------------------
 *
 */
data class SubjectViewEntity(
    var code: String,
    var markColor: Int,
    var color: Int,
    var mark: String? = null,
    var name: String? = null,
    var hasObservation: Boolean = false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeInt(markColor)
        parcel.writeInt(color)
        parcel.writeString(mark)
        parcel.writeString(name)
        // The Boolean is stored as an int, with true written as 1. On read, any non-zero value
        // gives true.
        parcel.writeInt(if (hasObservation) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubjectViewEntity> {
        override fun createFromParcel(parcel: Parcel): SubjectViewEntity {
            return SubjectViewEntity(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SubjectViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
