/*
 * Holds a list of scholarship applications plus a web query URL, and makes them Parcelable by
 * hand. writeToParcel writes the count, then each entry, then the URL. The private constructor
 * reads them back in that same order, so the two must always change together.
 */
package com.pelvovio.ced.newipasen.operations.student.management.scholarships

import android.os.Parcel
import android.os.Parcelable

data class ScholarshipListViewEntity(
    val scholarshipsApplications:List<ScholarshipApplicationViewEntity> = listOf(),
    val webQueryUrl: String = ""
) : Parcelable {
    /**
     * List(n) reads exactly n entries one after another before the string. The !! on readString
     * would throw if the URL came back null.
     */
    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { ScholarshipApplicationViewEntity.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(scholarshipsApplications.size)
        scholarshipsApplications.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(webQueryUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScholarshipListViewEntity> {
        override fun createFromParcel(parcel: Parcel): ScholarshipListViewEntity {
            return ScholarshipListViewEntity(parcel)
        }

        override fun newArray(size: Int): Array<ScholarshipListViewEntity?> {
            return arrayOfNulls(size)
        }
    }

}
