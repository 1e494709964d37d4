/*
 * Holds one subject shown in the filter, with its name, color and selection flag, and implements
 * Parcelable by hand. writeToParcel and createFromParcel must use the same field order: string,
 * int, then the flag as an int.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableFilter

import android.os.Parcel
import android.os.Parcelable

data class EvaluableActsFilterSubjectViewEntity(
    var name: String,
    var color: Int,
    var isSelected: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeInt(this.color)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0 and read back as true
        // for any nonzero value.
        parcel.writeInt(if (this.isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvaluableActsFilterSubjectViewEntity> = object : Parcelable.Creator<EvaluableActsFilterSubjectViewEntity> {
            override fun createFromParcel(parcel: Parcel): EvaluableActsFilterSubjectViewEntity {
                return EvaluableActsFilterSubjectViewEntity(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<EvaluableActsFilterSubjectViewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
