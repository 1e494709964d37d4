/*
 * Lets a list of observations travel through a Parcel. writeToParcel writes the count and then
 * each observation in order, and CREATOR reads the count and rebuilds that many observations with
 * ObservationViewEntity.CREATOR. A Parcel carries no keys, so both sides must keep the same order.
 */
package com.pelvovio.ced.newipasen.operations.student.observations.observationList

import android.os.Parcel
import android.os.Parcelable

data class ObservationListViewEntity(val observations: List<ObservationViewEntity>) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The count goes first so the reader knows how many records follow. For example, two
            // observations produce the int 2 followed by two records.
            writeInt(observations.size)
            for (observation in observations) {
                observation.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ObservationListViewEntity> {
            override fun createFromParcel(parcel: Parcel): ObservationListViewEntity {
                return ObservationListViewEntity(mutableListOf<ObservationViewEntity>().apply {
                    // A count of zero gives an empty list.
                    repeat(parcel.readInt()) {
                        add(ObservationViewEntity.CREATOR.createFromParcel(parcel))
                    }
                })
            }

            override fun newArray(size: Int): Array<ObservationListViewEntity?> {
                // Returns an array of the requested size with every slot null.
                return arrayOfNulls(size)
            }
        }
    }
}
