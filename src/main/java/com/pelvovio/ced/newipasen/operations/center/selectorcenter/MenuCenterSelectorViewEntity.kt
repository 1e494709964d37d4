/*
 * Holds the selector's list of centers and parcels it by hand. writeToParcel writes the count and
 * then each center's own parcel data. CREATOR reads the count back and rebuilds that many centers
 * with the parcelize creator, so both sides must keep the same order.
 */
package com.pelvovio.ced.newipasen.operations.center.selectorcenter

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MenuCenterSelectorViewEntity(
    val listCenter: List<CenterViewEntity>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first because createFromParcel reads it to know how many centers follow;
        // an empty list writes just 0.
        out.writeInt(listCenter.count())
        listCenter.forEach { center ->
            center.writeToParcel(out, flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<MenuCenterSelectorViewEntity> {
        override fun createFromParcel(parcel: Parcel): MenuCenterSelectorViewEntity {
            val sizeListCenter = parcel.readInt()
            val listCenter = mutableListOf<CenterViewEntity>()
            repeat(sizeListCenter) {listCenter.add(parcelableCreator<CenterViewEntity>().createFromParcel(parcel))}
            return MenuCenterSelectorViewEntity(listCenter)
        }

        override fun newArray(size: Int): Array<MenuCenterSelectorViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
