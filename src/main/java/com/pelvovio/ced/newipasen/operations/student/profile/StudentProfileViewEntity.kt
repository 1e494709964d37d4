/*
 * Holds one entry of the student profile list: personal data, a section title or one tutor's
 * contact details. viewType holds TITLE, ROW or PERSONAL to say which kind it is. The class is
 * Parcelable, and the Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, so any added or reordered field needs the same change in both. The string constants are
 * the labels that toPresentation searches for inside the raw profile data.
 */
package com.pelvovio.ced.newipasen.operations.student.profile

import android.os.Parcel
import android.os.Parcelable

data class StudentProfileViewEntity(
    var legalTutorName: String? = null,
    var telephone: String? = null,
    var emergencyTelephone: String? = null,
    var email: String? = null,
    var typeListener: Int? = null,
    var viewType: Int? = null,
    var student: PersonalDataViewEntity = PersonalDataViewEntity()
) : Parcelable {
    /**
     * Each nullable Int is read as a flag, followed by the value only when the flag is non-zero.
     * For example, typeListener 5 arrives as 1, 5, and null arrives as a single 0.
     */
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        PersonalDataViewEntity.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(legalTutorName)
        parcel.writeString(telephone)
        parcel.writeString(emergencyTelephone)
        parcel.writeString(email)
        // The 0/1 marker is needed because a Parcel int has no null; it keeps null distinct from
        // every real value, including 0.
        if (typeListener == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(typeListener!!)
        }
        if (viewType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(viewType!!)
        }
        // The nested PersonalDataViewEntity is written inline and last, and the constructor reads
        // it back through its CREATOR at that same position.
        student.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TUTOR = "Tutor"
        const val AGE = "Edad"
        const val DATE = "Fecha"
        const val TUTORS = "Tutores"
        const val PERSONAL_S = "Personal"
        const val TELEPHONE_S = "Teléfono"
        const val EMERGENCY = "urgencias"
        const val EMAIL_S = "Correo"
        const val TITLE = 0
        const val ROW = 1
        const val PERSONAL = 2
        @JvmField
        val CREATOR = object : Parcelable.Creator<StudentProfileViewEntity> {
            override fun createFromParcel(parcel: Parcel): StudentProfileViewEntity {
                return StudentProfileViewEntity(parcel)
            }

            override fun newArray(size: Int): Array<StudentProfileViewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
