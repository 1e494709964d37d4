/*
 * Holds one observation ready for display, together with its translation state, and flattens it
 * into a Parcel so it can travel in a Bundle. The CREATOR companion rebuilds the object from that
 * Parcel.
 */
package com.pelvovio.ced.newipasen.operations.student.observations.observationDetail

import android.os.Parcel
import android.os.Parcelable

data class ObservationDetailViewEntity(
    var subject: String?,
    var date: String?,
    var teacher: String?,
    var detail: String?,
    var color: Int,
    var isTranslated: Boolean = false,
    var translatedBody: String? = null
) : Parcelable {
    /**
     * Fields are written in a fixed order, and createFromParcel reads them back in that same
     * order. Adding, removing or reordering a field means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subject)
        parcel.writeString(date)
        parcel.writeString(teacher)
        parcel.writeString(detail)
        parcel.writeInt(color)
        // The flag is stored as 1 or 0. On read, any nonzero value counts as true.
        parcel.writeInt(if (isTranslated) 1 else 0)
        parcel.writeString(translatedBody)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ObservationDetailViewEntity> {
        override fun createFromParcel(parcel: Parcel): ObservationDetailViewEntity {
            return ObservationDetailViewEntity(
                subject = parcel.readString(),
                date = parcel.readString(),
                teacher = parcel.readString(),
                detail = parcel.readString(),
                color = parcel.readInt(),
                isTranslated = parcel.readInt() != 0,
                translatedBody = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ObservationDetailViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
