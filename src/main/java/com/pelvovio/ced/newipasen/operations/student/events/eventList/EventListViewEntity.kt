package com.pelvovio.ced.newipasen.operations.student.events.eventList

import android.os.Parcel
import android.os.Parcelable

data class EventListViewEntity(
    var months: List<EventsMonth>,
    var data: List<EventItemListViewEntity>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as its count followed by its elements, months before data. The
        // reader relies on this count-prefixed order.
        parcel.writeInt(months.size)
        months.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventListViewEntity> {
        override fun createFromParcel(parcel: Parcel): EventListViewEntity {

            // The count is read before the elements. A count of zero gives an empty list and reads
            // nothing more for months.
            val monthsSize = parcel.readInt()
            val months = mutableListOf<EventsMonth>()
            (0 until monthsSize).forEach { _ ->
                months.add(EventsMonth.CREATOR.createFromParcel(parcel))
            }

            // Data is read only after every month, matching the write order.
            val dataSize = parcel.readInt()
            val data = mutableListOf<EventItemListViewEntity>()
            (0 until dataSize).forEach {
                data.add(EventItemListViewEntity.CREATOR.createFromParcel(parcel))
            }

            return EventListViewEntity(months = months, data = data)
        }

        override fun newArray(size: Int): Array<EventListViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
