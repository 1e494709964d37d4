/*
 * Carries one section name and its order as a Parcelable value, so it can be put in a Bundle or
 * Intent. The write order in writeToParcel must match the read order in CREATOR: string first,
 * then int.
 */
package com.pelvovio.ced.newipasen.operations.home.personalization.model

import android.os.Parcel
import android.os.Parcelable

data class StudentSectionPersonalizationItemViewEntity(
    var section: String = "",
    var order: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudentSectionPersonalizationItemViewEntity> =
            object : Parcelable.Creator<StudentSectionPersonalizationItemViewEntity> {
                // Reads the fields back in the order writeToParcel wrote them, section then order.
                // The !! throws if a null string sits in the section slot, which writeToParcel
                // never writes.
                override fun createFromParcel(parcel: Parcel): StudentSectionPersonalizationItemViewEntity {
                    return StudentSectionPersonalizationItemViewEntity(
                        parcel.readString()!!,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<StudentSectionPersonalizationItemViewEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(section)
            writeInt(order)
        }
    }
}
