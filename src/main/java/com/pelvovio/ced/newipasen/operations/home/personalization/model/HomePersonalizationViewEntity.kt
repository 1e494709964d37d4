/*
 * Wraps the list of home entries and parcels it as an int count followed by each entry's fields.
 * Writing and reading of each entry are delegated to the entry class, and reading rebuilds an
 * ArrayList presized from the count.
 */
package com.pelvovio.ced.newipasen.operations.home.personalization.model

import android.os.Parcel
import android.os.Parcelable

data class HomePersonalizationViewEntity(
    val data: List<HomePersonalizationItemViewEntity> = emptyList()
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        // Entries are written back to back with no separator, so reading depends on each entry
        // consuming exactly the values it wrote.
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<HomePersonalizationViewEntity> {
        override fun createFromParcel(parcel: Parcel): HomePersonalizationViewEntity {
            val size = parcel.readInt()
            val data = ArrayList<HomePersonalizationItemViewEntity>(size)
            for (i in 0 until size) {
                data.add(HomePersonalizationItemViewEntity.CREATOR.createFromParcel(parcel))
            }
            return HomePersonalizationViewEntity(data)
        }

        override fun newArray(size: Int): Array<HomePersonalizationViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
