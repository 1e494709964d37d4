/*
 * Carries a tutorship's id and three optional text fields between Android components by flattening
 * them into a Parcel and rebuilding them. The Creator must read the fields in exactly the order
 * writeToParcel writes them: id, name, subject, datetomapos.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.newTutorship

import android.os.Parcel
import android.os.Parcelable

data class TeacherTutorshipViewEntity(
    val id: Int = 0,
    val name: String? = null,
    val subject: String? = null,
    val datetomapos: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeacherTutorshipViewEntity> = object : Parcelable.Creator<TeacherTutorshipViewEntity> {
            override fun createFromParcel(parcel: Parcel): TeacherTutorshipViewEntity {
                // Reads back in write order; since every string field is nullable, a null written
                // by writeString comes back as null.
                return TeacherTutorshipViewEntity(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TeacherTutorshipViewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(subject)
        out.writeString(datetomapos)
    }
}
