/*
 * Holds the two screen states for justifying an absence: the list of selectable reasons, or the
 * form itself. Each state can be written to a Parcel and rebuilt from one, so it can be saved and
 * restored. Each state writes its fields in a fixed order, and its Parcel constructor reads them
 * back in exactly that order. Any added, removed or reordered field must therefore change both
 * sides together.
 */
package com.pelvovio.ced.newipasen.operations.student.justifyabsence

import android.os.Parcel
import android.os.Parcelable

import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedItemAbsencesViewEntity

sealed class JustifyAbsenceViewState : Parcelable {

    data class ReasonData(var reasonsData: List<ReasonViewEntity> = emptyList()) : JustifyAbsenceViewState() {

        /**
         * Reads the count written first, then rebuilds that many reasons one after another; a
         * count of zero gives an empty list.
         */
        constructor(parcel: Parcel) : this(
            mutableListOf<ReasonViewEntity>().apply {
                val size: Int = parcel.readInt()
                for(i in 0 until size) {
                    add(ReasonViewEntity.CREATOR.createFromParcel(parcel))
                }
            }
        )

        /**
         * Writes the list size before the items so the constructor knows how many reasons to read
         * back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(reasonsData.size)
            reasonsData.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ReasonData> {
            override fun createFromParcel(parcel: Parcel): ReasonData {
                return ReasonData(parcel)
            }

            override fun newArray(size: Int): Array<ReasonData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class JustifyAbsence(
        var error: String = "",
        var justifyAbsenceOk: Boolean = true,
        var attachmentState: JustifyAbsenceAttachmentState = JustifyAbsenceAttachmentState.KeepAttachment(
            null
        ),
        var justificationData: ReceivedItemAbsencesViewEntity? = null,
        var selectedIndex: Int = -1,
        var observations: String? = null,
        var buttonOk: Boolean = false,
        var loading: Boolean = false
    ) : JustifyAbsenceViewState() {

        /**
         * The non-null assertions expect error and attachmentState to have been written as
         * non-null values; a parcel missing them fails with an exception.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readParcelable<JustifyAbsenceAttachmentState>(JustifyAbsence::class.java.classLoader)!!,
            if(parcel.readInt() != 0) {
                ReceivedItemAbsencesViewEntity.CREATOR.createFromParcel(parcel)
            } else null,
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(error)
            // Booleans are stored as 1 or 0 and read back as true for any non-zero value.
            parcel.writeInt(if(justifyAbsenceOk) 1 else 0)
            parcel.writeParcelable(attachmentState, flags)
            parcel.apply {
                if(justificationData!= null) {
                    writeInt(1)
                    justificationData?.writeToParcel(this, flags)
                } else {
                    writeInt(0)
                }
            }
            parcel.writeInt(selectedIndex)
            parcel.writeString(observations)
            parcel.writeInt(if(buttonOk) 1 else 0)
            parcel.writeInt(if(loading) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<JustifyAbsence> {
            override fun createFromParcel(parcel: Parcel): JustifyAbsence {
                return JustifyAbsence(parcel)
            }

            override fun newArray(size: Int): Array<JustifyAbsence?> {
                return arrayOfNulls(size)
            }
        }

    }
}
