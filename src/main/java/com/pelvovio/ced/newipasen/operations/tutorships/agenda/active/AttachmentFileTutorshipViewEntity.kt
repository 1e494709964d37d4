/*
 * Holds an attachment's document type, name and URL, and moves them through a Parcel as three
 * strings.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda.active

import android.os.Parcel
import android.os.Parcelable

data class AttachmentFileTutorshipViewEntity(
    val docType: String? = "",
    val adjName: String? = "",
    val url: String? = ""
) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them, so a null that was written
     * comes back as null, not as the empty default.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(docType)
        parcel.writeString(adjName)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachmentFileTutorshipViewEntity> {
        override fun createFromParcel(parcel: Parcel): AttachmentFileTutorshipViewEntity {
            return AttachmentFileTutorshipViewEntity(parcel)
        }

        override fun newArray(size: Int): Array<AttachmentFileTutorshipViewEntity?> {
            return arrayOfNulls(size)
        }
    }

}
