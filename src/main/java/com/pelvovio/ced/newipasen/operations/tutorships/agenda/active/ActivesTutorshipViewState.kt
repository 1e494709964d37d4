/*
 * Wraps a list of tutorship view entities as the active-tutorship case of a sealed view state, so
 * the list can travel in an Android Parcel. Writing puts the entry count first, then each entity
 * in list order, and reading consumes them in that same order.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda.active

import android.os.Parcel
import android.os.Parcelable

sealed class ActivesTutorshipViewState : Parcelable {
    data class ActiveTutorship (var data: List<TutorshipViewEntity> = listOf()) : ActivesTutorshipViewState() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(data.size)
            data.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ActiveTutorship> {
            override fun createFromParcel(parcel: Parcel): ActiveTutorship {
                val list = mutableListOf<TutorshipViewEntity>()
                // The count is read once, when the range is built, before any entity is read.
                for (i in 0 until parcel.readInt())
                    list.add(TutorshipViewEntity.createFromParcel(parcel))
                return ActiveTutorship(list)
            }

            override fun newArray(size: Int): Array<ActiveTutorship?> {
                return arrayOfNulls(size)
            }
        }
    }
}
