/*
 * Carries one scholarship application for display and lets it pass through an Android Parcel, for
 * example inside an Intent or Bundle. writeToParcel writes the ten fields as strings in
 * declaration order, storing the status as its enum name. createFromParcel reads them back in that
 * same order to rebuild the object.
 */
package com.pelvovio.ced.newipasen.operations.student.management.scholarships

import android.os.Parcel
import android.os.Parcelable

data class ScholarshipApplicationViewEntity(
    val scholarshipTitle: String,
    val applicationId: String,
    val applicationStatus: ScholarshipStatusViewEntity,
    val applicationStatusLabel: String,
    val callStatus: String,
    val applicationType: String,
    val applicationStatusDesc: String,
    val applicantName: String,
    val applicantNIF: String,
    val letterGenerationUrl: String
) : Parcelable {

    /**
     * The write order is the format: reordering or adding a field needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scholarshipTitle)
        parcel.writeString(applicationId)
        parcel.writeString(applicationStatus.name)
        parcel.writeString(applicationStatusLabel)
        parcel.writeString(callStatus)
        parcel.writeString(applicationType)
        parcel.writeString(applicationStatusDesc)
        parcel.writeString(applicantName)
        parcel.writeString(applicantNIF)
        parcel.writeString(letterGenerationUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<ScholarshipApplicationViewEntity> {
        override fun createFromParcel(parcel: Parcel): ScholarshipApplicationViewEntity {
            // Every read uses !! because all fields are written non-null. A stored status name
            // that matches no ScholarshipStatusViewEntity constant makes valueOf throw
            // IllegalArgumentException.
            return ScholarshipApplicationViewEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                ScholarshipStatusViewEntity.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ScholarshipApplicationViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
