/*
 * Carries a child's display data (mostly nullable strings, plus a nullable flag and age) and lets
 * Android pass it between components through a Parcel. writeToParcel writes the fields in
 * declaration order, and CREATOR.createFromParcel reads them back in that same order into the
 * positional constructor, so adding, removing or reordering a field means changing both places
 * together.
 */
package com.pelvovio.ced.newipasen.operations.center

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to an empty string, false or 0, but each can still be set to null.
 */
data class SonViewEntity (
    var name: String? = "",
    var course: String? = "",
    var description: String? = "",
    var autRec: Boolean? = false,
    var tutor: String? = "",
    var unity: String? = "",
    var centerCode: String? = "",
    var step: String? = "",
    var enrollment: String? = "",
    var offerEnrollment: String? = "",
    var codeUnity: String? = "",
    var avatar: String? = "",
    var photo: String? ="",
    var urlPr: String? = "",
    var age: Int? = 0,
    var genre: String? = "",
    var url_enrol: String? = "",
    var image_centro: String? = "",
    var fullName: String? = "",
    var simpleName: String? = "",
    var centerName: String? = ""

): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(course)
        parcel.writeString(description)
        // For example, autRec = true writes 1 then 1, while null writes only 0, so the reader
        // consumes one int instead of two.
        if (autRec == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (autRec!!) 1 else 0)
        }
        parcel.writeString(tutor)
        parcel.writeString(unity)
        parcel.writeString(centerCode)
        parcel.writeString(step)
        parcel.writeString(enrollment)
        parcel.writeString(offerEnrollment)
        parcel.writeString(codeUnity)
        parcel.writeString(avatar)
        parcel.writeString(photo)
        parcel.writeString(urlPr)
        // For example, age = 7 writes 1 then 7, and null writes only 0; age 0 therefore stays
        // distinct from a missing age.
        if (age == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(age!!)
        }
        parcel.writeString(genre)
        parcel.writeString(url_enrol)
        parcel.writeString(image_centro)
        parcel.writeString(fullName)
        parcel.writeString(simpleName)
        parcel.writeString(centerName)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SonViewEntity> {
        /**
         * Constructor arguments are positional, so each read must line up with the matching write
         * in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): SonViewEntity {
            // Nullable values are preceded by a presence flag (0 = null)
            return SonViewEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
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
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Used by the framework to allocate typed arrays when unparcelling lists of this class.
         */
        override fun newArray(size: Int): Array<SonViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
