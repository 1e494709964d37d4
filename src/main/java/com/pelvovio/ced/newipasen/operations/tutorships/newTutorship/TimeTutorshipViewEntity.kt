/*
 * Holds one tutorship time slot, with its date, time, delivery modes, availability and selection
 * state, and moves it through a Parcel. writeToParcel and the Creator share one field order.
 * Booleans travel as ints, and the nullable isAvailable takes one or two ints, so reader and
 * writer must stay in step or every later field shifts.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.newTutorship

import android.os.Parcel
import android.os.Parcelable

data class TimeTutorshipViewEntity(
    val id: Int = 0,
    val date: String = "",
    val time: String = "",
    val online: Boolean = false,
    val inPerson: Boolean = false,
    val isAvailable: Boolean? = false,
    var isSelected: Boolean = false,
    val distinctId: String = ""
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeTutorshipViewEntity> = object :
            Parcelable.Creator<TimeTutorshipViewEntity> {
            override fun createFromParcel(parcel: Parcel): TimeTutorshipViewEntity {
                // The non-null assertions throw if a string slot holds null; writeToParcel puts
                // the non-null String properties date, time and distinctId in those slots.
                return TimeTutorshipViewEntity(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TimeTutorshipViewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(date)
        out.writeString(time)
        out.writeInt(if (online) 1 else 0)
        out.writeInt(if (inPerson) 1 else 0)
        // Presence marker followed by the value for the nullable flag
        if (isAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isAvailable) 1 else 0)
        }
        out.writeInt(if (isSelected) 1 else 0)
        out.writeString(distinctId)
    }
}
