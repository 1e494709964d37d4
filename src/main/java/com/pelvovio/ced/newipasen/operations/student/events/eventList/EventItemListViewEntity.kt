/*
 * One row of the event list. Its type marks it as a month header, a day header, an event or a
 * holiday. Header rows carry their text in header and date, and event and holiday rows carry an
 * EventAgendaViewEntity in item. Parceling writes type, header, date, a presence int and then the
 * item. CREATOR reads them back in exactly that order.
 */
package com.pelvovio.ced.newipasen.operations.student.events.eventList

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class EventItemListViewEntity(
    var type: Int,
    var header: String? = null,
    var date: String? = null,
    var item: EventAgendaViewEntity? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(header)
        parcel.writeString(date)
        // A presence flag precedes the nested item
        val item = this.item
        if (item == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * These ints are the values stored in type and are checked when rows are built.
         */
        const val TYPE_HEADER = 0
        const val TYPE_EVENT = 1
        const val TYPE_HOLIDAY = 2
        const val TYPE_DAY_HEADER = 3

        const val HOLIDAY = "Festivo"

        @JvmField
        val CREATOR: Parcelable.Creator<EventItemListViewEntity> = object : Parcelable.Creator<EventItemListViewEntity> {
            override fun createFromParcel(parcel: Parcel): EventItemListViewEntity {
                return EventItemListViewEntity(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<EventAgendaViewEntity>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<EventItemListViewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
