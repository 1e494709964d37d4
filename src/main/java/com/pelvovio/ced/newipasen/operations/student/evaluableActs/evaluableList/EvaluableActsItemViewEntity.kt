/*
 * Represents one row of the evaluable-acts list, whose type field is meant to hold one of the
 * companion constants, and lets it travel in a Parcel. writeToParcel and CREATOR must handle the
 * fields in the same order: type, subject, a presence flag, then the activity when present.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList

import android.os.Parcel
import android.os.Parcelable

data class EvaluableActsItemViewEntity(
    var type: Int,
    var subject: String = "",
    var activity: EvaluableActsActivityViewEntity? = null
) : Parcelable {
    companion object {
        const val EMPTY_STATE = 0
        const val TYPE_TITLE = 1
        const val TYPE_ACTIVITY = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<EvaluableActsItemViewEntity> {
            override fun createFromParcel(parcel: Parcel): EvaluableActsItemViewEntity {
                return EvaluableActsItemViewEntity(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt().takeIf { it != 0 }
                        ?.let { EvaluableActsActivityViewEntity.CREATOR.createFromParcel(parcel) })
            }

            override fun newArray(size: Int): Array<EvaluableActsItemViewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(subject)
        // Presence flag for the optional activity
        activity?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
