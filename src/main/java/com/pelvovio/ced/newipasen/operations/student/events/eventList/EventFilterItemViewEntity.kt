/*
 * Holds an optional enrollment with an active flag and writes both into a Parcel by hand. A
 * presence int comes before the nested enrollment. CREATOR reads the fields back in the same
 * order, so writeToParcel and createFromParcel must be changed together.
 */
package com.pelvovio.ced.newipasen.operations.student.events.eventList

import android.os.Parcel
import android.os.Parcelable

import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity

data class EventFilterItemViewEntity(
    var enrollmentViewEntity: EnrollmentViewEntity? = null,
    var isActive: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nested entity
        val entity = enrollmentViewEntity
        if (entity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            entity.writeToParcel(parcel, flags)
        }
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventFilterItemViewEntity> {
        override fun createFromParcel(parcel: Parcel): EventFilterItemViewEntity {

            return EventFilterItemViewEntity(
                    if (parcel.readInt() == 0) null else EnrollmentViewEntity.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EventFilterItemViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
