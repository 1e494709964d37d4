/*
 * Holds a student's personal display fields and lets them pass between Android components as a
 * Parcelable. writeToParcel and the CREATOR's createFromParcel must handle the six fields in the
 * same order: four strings, the int color fifth, then url. A mismatch would put values in the
 * wrong fields.
 */
package com.pelvovio.ced.newipasen.operations.student.profile

import android.os.Parcel
import android.os.Parcelable

data class PersonalDataViewEntity(
    var age: String = "",
    var birthdate: String = "",
    var course: String = "",
    var name: String = "",
    var color: Int = 0,
    var url: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(age)
        parcel.writeString(birthdate)
        parcel.writeString(course)
        parcel.writeString(name)
        parcel.writeInt(color)
        parcel.writeString(url)
    }
    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<PersonalDataViewEntity> {
        override fun createFromParcel(parcel: Parcel): PersonalDataViewEntity {
            // Each string read is asserted non-null, so a parcel that holds a null string makes
            // this throw.
            return PersonalDataViewEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<PersonalDataViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
