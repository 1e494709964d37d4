/*
 * Holds one student enrollment entry with its position and parcels it as a string followed by an
 * int. CREATOR reads them back in the same order, matching the constructor's positional
 * parameters.
 */
package com.pelvovio.ced.newipasen.operations.home.personalization.model

import android.os.Parcel
import android.os.Parcelable

data class StudentEnrollmentPersonalizationItemViewEntity(
    var enrollment: String = "",
    var order: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enrollment)
        parcel.writeInt(order)
    }

    companion object CREATOR : Parcelable.Creator<StudentEnrollmentPersonalizationItemViewEntity> {
        override fun createFromParcel(parcel: Parcel): StudentEnrollmentPersonalizationItemViewEntity {
            // readString()!! throws if the string slot holds null, but enrollment is a non-null
            // String, so the value written at the start of writeToParcel is never null.
            return StudentEnrollmentPersonalizationItemViewEntity(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StudentEnrollmentPersonalizationItemViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
