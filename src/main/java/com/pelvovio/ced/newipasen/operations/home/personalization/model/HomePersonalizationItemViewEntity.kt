/*
 * Holds one home-section entry (view type, visibility, order, title, movable flag) and serializes
 * it by hand as an Android Parcelable. writeToParcel writes five values in a fixed order, with the
 * booleans as 1 or 0, and CREATOR reads them back in that same order, so the two must always be
 * changed together or later fields shift.
 */
package com.pelvovio.ced.newipasen.operations.home.personalization.model

import android.os.Parcel
import android.os.Parcelable

data class HomePersonalizationItemViewEntity(
    val viewType : Int = 0,
    var isVisible: Boolean = false,
    var order: Int = 0,
    var title: String = "",
    var movable: Boolean = true,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewType)
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(order)
        parcel.writeString(title)
        parcel.writeInt(if (movable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<HomePersonalizationItemViewEntity> {
        override fun createFromParcel(parcel: Parcel): HomePersonalizationItemViewEntity {
            // Arguments are positional, so the read order must match the constructor's parameter
            // order as well as the write order; any nonzero int reads back as true.
            return HomePersonalizationItemViewEntity(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HomePersonalizationItemViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
