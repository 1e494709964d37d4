/*
 * Holds one home action option as a numeric action code, an icon value and a display name, and can
 * pass through a Parcel.
 */
package com.pelvovio.ced.newipasen.operations.home.action

import android.os.Parcel
import android.os.Parcelable

data class HomeActionViewEntity(var action: Int, var icon:Int, var nameOptions: String): Parcelable {
    override fun describeContents() = 0

    /**
     * The write order of int, int, then string must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(action)
        parcel.writeInt(icon)
        parcel.writeString(nameOptions)
    }
    companion object {
        /**
         * These codes match the values that HomeActionViewModel.navigate maps: 1 goes to the
         * absence transition and 2 to the message transition.
         */
        const val absences = 1
        const val message = 2
        @JvmField
        val CREATOR: Parcelable.Creator<HomeActionViewEntity> = object : Parcelable.Creator<HomeActionViewEntity> {
            override fun createFromParcel(parcel: Parcel): HomeActionViewEntity {
                // The !! throws a NullPointerException if the parcel yields a null name.
                return HomeActionViewEntity(parcel.readInt(), parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<HomeActionViewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
