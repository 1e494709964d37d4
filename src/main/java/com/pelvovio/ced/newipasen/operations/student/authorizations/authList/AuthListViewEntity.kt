/*
 * Parcels the whole authorization list by writing a count and then each item through the item's
 * own writeToParcel.
 */
package com.pelvovio.ced.newipasen.operations.student.authorizations.authList

import android.os.Parcel
import android.os.Parcelable

data class AuthListViewEntity(
    var data: List<AuthListItemViewEntity> = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many items to read back; an empty list writes
        // 0 and reads back an empty list.
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthListViewEntity> {
        override fun createFromParcel(parcel: Parcel): AuthListViewEntity {
            val size = parcel.readInt()
            val list = ArrayList<AuthListItemViewEntity>(size)
            // Each item consumes exactly its own fields from the shared parcel, so items must be
            // read in the order they were written.
            repeat(size) {
                list.add(AuthListItemViewEntity.createFromParcel(parcel))
            }
            return AuthListViewEntity(list)
        }

        override fun newArray(size: Int): Array<AuthListViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
