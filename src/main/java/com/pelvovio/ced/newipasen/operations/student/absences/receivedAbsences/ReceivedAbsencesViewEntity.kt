/*
 * Wraps one optional received-absence item and makes it Parcelable by hand, using a leading int
 * flag to mark whether the item is present.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences

import android.os.Parcel
import android.os.Parcelable

data class ReceivedAbsencesViewEntity(
    val item: ReceivedItemAbsencesViewEntity? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceivedAbsencesViewEntity> = object : Parcelable.Creator<ReceivedAbsencesViewEntity> {
            override fun createFromParcel(parcel: Parcel): ReceivedAbsencesViewEntity {
                return ReceivedAbsencesViewEntity(
                    parcel.readInt().let {
                        // Reads the presence flag written by writeToParcel: 0 means no item, and
                        // any other value means the item's own fields follow and are read by its
                        // CREATOR.
                        if (it == 0) null else ReceivedItemAbsencesViewEntity.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<ReceivedAbsencesViewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 and then the item, or only 0 when item is null; the reader depends on this
        // exact order, so both sides must change together.
        item?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
