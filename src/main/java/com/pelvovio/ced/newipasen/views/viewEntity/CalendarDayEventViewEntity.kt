/*
 * Carries one calendar day and its optional list of events across a Parcel. Fields are written and
 * read in the same fixed order so the Parcel can rebuild the object. CalendarWeekViewEntity nests
 * these records inside its own stream.
 */
package com.pelvovio.ced.newipasen.views.viewEntity

import android.os.Parcel
import android.os.Parcelable

import com.pelvovio.ced.newipasen.operations.home.HomeEventViewEntity

import java.util.Date

data class CalendarDayEventViewEntity(
    var calendarDay: Date? = null,
    var events: List<HomeEventViewEntity>? = null
) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date?,
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            ArrayList<HomeEventViewEntity>(size).apply {
                repeat(size) {
                    add(HomeEventViewEntity.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(calendarDay)
        // This layout must mirror the constructor: date first, then a 0/1 presence flag, then the
        // size and each event.
        events.also{
            if( it == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { data ->
                    data.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CalendarDayEventViewEntity> {
        override fun createFromParcel(parcel: Parcel): CalendarDayEventViewEntity {
            return CalendarDayEventViewEntity(parcel)
        }

        override fun newArray(size: Int): Array<CalendarDayEventViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
