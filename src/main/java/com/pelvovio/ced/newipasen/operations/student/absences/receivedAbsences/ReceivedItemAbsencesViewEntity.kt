/*
 * Carries one received absence between Android components by flattening it into a Parcel field by
 * field. writeToParcel writes the fields in declaration order and CREATOR.createFromParcel reads
 * them back in that same order. Adding, removing or reordering a field must therefore be mirrored
 * in both methods. Nullable booleans are written as a presence int followed by their value, and
 * absenceState is written as its enum name.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences

import android.os.Parcel
import android.os.Parcelable

data class ReceivedItemAbsencesViewEntity (
    val type: String?,
    val subject: String?,
    val dateabsence: String?,
    val dayOfWeek: String?,
    val dayOfMonth: String?,
    val monthOfYear: String?,
    val motive: String?,
    val typetext: String?,
    val section: String?,
    var filename: String?,
    var codeabsence: String?,
    var codejustification: String?,
    var codemotive: String?,
    var canjustified: Boolean?,
    var observation: String?,
    var url: String?,
    var isfullday: Boolean?,
    val absenceState: AbsenceStatePresentation = AbsenceStatePresentation.UNJUSTIFIED
    ):Parcelable {

        companion object CREATOR : Parcelable.Creator<ReceivedItemAbsencesViewEntity> {
            override fun createFromParcel(parcel: Parcel): ReceivedItemAbsencesViewEntity {
                // Kotlin evaluates these arguments left to right, which keeps each read aligned
                // with the matching constructor parameter and with the write order.
                return ReceivedItemAbsencesViewEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    // presence flag first, then the value itself
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    AbsenceStatePresentation.valueOf(parcel.readString()!!)
                )
            }

            /**
             * Returns an all-null array of the requested length, which the platform fills when it
             * unparcels arrays of this type.
             */
            override fun newArray(size: Int): Array<ReceivedItemAbsencesViewEntity?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Zero declares no special contents such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeString(subject)
            parcel.writeString(dateabsence)
            parcel.writeString(dayOfWeek)
            parcel.writeString(dayOfMonth)
            parcel.writeString(monthOfYear)
            parcel.writeString(motive)
            parcel.writeString(typetext)
            parcel.writeString(section)
            parcel.writeString(filename)
            parcel.writeString(codeabsence)
            parcel.writeString(codejustification)
            parcel.writeString(codemotive)
            // For example, false writes 1 then 0, and null writes a single 0. The let block
            // returns Unit, not null, so the elvis branch runs only for a null value.
            canjustified?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
            parcel.writeString(observation)
            parcel.writeString(url)
            isfullday?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
            // Because the state travels by name, the reading side's valueOf throws
            // IllegalArgumentException if the name is not a constant there. The constructor
            // default UNJUSTIFIED never applies when unparcelling, because a value is always
            // written.
            parcel.writeString(absenceState.name)
        }

}
