/*
 * Holds one section's comfal flag and description so it can travel in a Parcel. writeToParcel and
 * CREATOR must handle the fields in the same order: a presence int, the Boolean as an int when
 * present, then the description string.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences

import android.os.Parcel
import android.os.Parcelable

data class SentAbsencesSectionViewEntity(
    var comfal: Boolean?,
    var description: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SentAbsencesSectionViewEntity> {
            override fun createFromParcel(parcel: Parcel): SentAbsencesSectionViewEntity {
                // A leading 0 marks a null comfal; otherwise the flag is followed by its value
                return SentAbsencesSectionViewEntity(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SentAbsencesSectionViewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * For example, comfal = true writes 1 then 1, while comfal = null writes only 0, so the reader
     * checks the first int before reading a value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val comfal = this.comfal
        if (comfal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (comfal) 1 else 0)
        }
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }
}
