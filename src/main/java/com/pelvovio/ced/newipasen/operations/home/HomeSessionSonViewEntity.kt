/*
 * Holds one son's display fields and enrollment list, and moves them between Android components
 * through a Parcel. writeToParcel writes the fields in a fixed order, and createFromParcel reads
 * them back in exactly that order, passing each enrollment item to
 * HomeSessionEnrollmentViewEntity's CREATOR. Any change to one order must be made in the other as
 * well.
 */
package com.pelvovio.ced.newipasen.operations.home

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * View entity
 */
@SuppressLint("ParcelCreator")
data class HomeSessionSonViewEntity(
    var name: String = "",
    var enrollment: List<HomeSessionEnrollmentViewEntity> = emptyList(),
    var shortName: String = "",
    var color: Int = 0,
    var fullName: String = "",
    var simpleName: String = ""
) : Parcelable {

    companion object CREATOR :
        Parcelable.Creator<HomeSessionSonViewEntity> {
        override fun createFromParcel(parcel: Parcel): HomeSessionSonViewEntity {
            // The non-null assertion throws if the parcel holds a null string here; writeToParcel
            // only writes the non-null Kotlin string fields.
            val name = parcel.readString()!!
            // The list is written as a count followed by each item, without per-item markers
            val size = parcel.readInt()
            // The capacity comes from the written count; for example, a count of 3 reads three
            // enrollment items back to back before shortName.
            val enrollment = ArrayList<HomeSessionEnrollmentViewEntity>(size)
            repeat(size) {
                enrollment.add(HomeSessionEnrollmentViewEntity.CREATOR.createFromParcel(parcel))
            }
            val shortName = parcel.readString()!!
            val color = parcel.readInt()
            val fullName = parcel.readString()!!
            val simpleName = parcel.readString()!!
            return HomeSessionSonViewEntity(name, enrollment, shortName, color, fullName, simpleName)
        }

        override fun newArray(size: Int): Array<HomeSessionSonViewEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // createFromParcel uses this count to know how many items to read; an empty list writes 0
        // and no items.
        parcel.writeInt(enrollment.size)
        enrollment.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(shortName)
        parcel.writeInt(color)
        parcel.writeString(fullName)
        parcel.writeString(simpleName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
