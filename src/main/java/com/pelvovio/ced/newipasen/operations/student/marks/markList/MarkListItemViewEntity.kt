/*
 * A parcelable mark-list row: an integer type tag plus an optional subject-or-observation payload.
 * writeToParcel and CREATOR must keep one order: the type, then a 0/1 presence flag, then the
 * payload only when the flag is 1.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markList

import android.os.Parcel
import android.os.Parcelable

data class MarkListItemViewEntity(
    var type: Int,
    var item: SubjectObservationItemViewEntity? = null
): Parcelable {

    companion object {
        /**
         * Values for type. EMPTY_STATE rows are built without an item.
         */
        const val TYPE_SUBJECT = 1
        const val TYPE_OBSERVATION = 2
        const val EMPTY_STATE = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<MarkListItemViewEntity> {
            override fun createFromParcel(parcel: Parcel): MarkListItemViewEntity {
                return MarkListItemViewEntity(
                    parcel.readInt(),
                    parcel.readInt().let {
                        // A flag of 0 means no payload bytes follow, so nothing more is read.
                        // Reading the payload anyway would consume the next object's data.
                        if (it == 0)
                            null
                        else
                            SubjectObservationItemViewEntity.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<MarkListItemViewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        // Presence flag precedes the optional item
        out.writeInt(if (item == null) 0 else 1)
        item?.writeToParcel(out, flags)
    }
}
