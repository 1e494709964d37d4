/*
 * Defines the parcelable state of the sheet, whose only variant holds an error message, a loading
 * flag and an optional detail entity. writeToParcel and Creator must keep one field order: the
 * error string, then loading as 1 or 0, then a 1/0 presence marker followed by the entity's fields
 * only when the marker is 1.
 */
package com.pelvovio.ced.newipasen.operations.student.deletejustification

import android.os.Parcel
import android.os.Parcelable
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedItemAbsencesViewEntity

sealed class NoEditableJustificationAbsenceViewState : Parcelable{
    data class NoEditableJustificationAbsence(
        var error: String= "",
        var loading: Boolean = false,
        var detail: ReceivedItemAbsencesViewEntity? = null
    ) : NoEditableJustificationAbsenceViewState(){
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(error)
            dest.writeInt((if (loading) 1 else 0))
            detail?.let {
                dest.writeInt(1)
                // The entity writes its fields inline here, so reading must call its CREATOR
                // directly at the same position.
                it.writeToParcel(dest, 0)
            } ?: dest.writeInt(0)
        }

        class Creator : Parcelable.Creator<NoEditableJustificationAbsence> {
            override fun createFromParcel(parcel: Parcel): NoEditableJustificationAbsence {
                return NoEditableJustificationAbsence(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) ReceivedItemAbsencesViewEntity.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<NoEditableJustificationAbsence?> {
                return arrayOfNulls(size)
            }
        }

        companion object{
            /**
             * A static CREATOR field is what Android looks up to rebuild this class from a Parcel.
             */
            @JvmField val CREATOR =  NoEditableJustificationAbsence.Creator()
        }
    }
}
