/*
 * Carries a user session's profile fields and its list of sons between Android components through
 * a Parcel. writeToParcel flattens the fields in a fixed order and nests each son's own serialized
 * form. createFromParcel reads them back in the same order, passing each son to
 * HomeSessionSonViewEntity's CREATOR, which in turn reads that son's enrollments.
 */
package com.pelvovio.ced.newipasen.operations.home

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * View entity
 */
@SuppressLint("ParcelCreator")
data class HomeSessionViewEntity(
    var user: String = "",
    var profile: String = "",
    var descrptionprofile: String = "",
    var sons: List<HomeSessionSonViewEntity> = emptyList(),
    var fullName: String = "",
    var simpleName: String = ""
) : Parcelable {

    companion object CREATOR :
        Parcelable.Creator<HomeSessionViewEntity> {
        override fun createFromParcel(parcel: Parcel): HomeSessionViewEntity {
            // The reads must follow writeToParcel's order exactly: user, profile,
            // descrptionprofile, son count, sons, fullName, simpleName. A mismatch shifts every
            // later read.
            val user = parcel.readString()!!
            val profile = parcel.readString()!!
            val descrptionprofile = parcel.readString()!!
            // The list is written as a count followed by each item, without per-item markers
            val size = parcel.readInt()
            val sons = ArrayList<HomeSessionSonViewEntity>(size)
            repeat(size) {
                // Each son reads its own fields and enrollments from the parcel, so after this
                // loop the read position is at fullName.
                sons.add(HomeSessionSonViewEntity.CREATOR.createFromParcel(parcel))
            }
            val fullName = parcel.readString()!!
            val simpleName = parcel.readString()!!
            return HomeSessionViewEntity(user, profile, descrptionprofile, sons, fullName, simpleName)
        }

        override fun newArray(size: Int): Array<HomeSessionViewEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user)
        parcel.writeString(profile)
        parcel.writeString(descrptionprofile)
        parcel.writeInt(sons.size)
        sons.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(fullName)
        parcel.writeString(simpleName)
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
