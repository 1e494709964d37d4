/*
 * Wraps a week as an optional list of day records and flattens it into a Parcel as a presence
 * flag, a count and then each day's own stream in turn. Reading walks the same sequence, which
 * rebuilds every nested day and its events.
 */
package com.pelvovio.ced.newipasen.views.viewEntity

import android.os.Parcel
import android.os.Parcelable

data class CalendarWeekViewEntity(
    var week: List<CalendarDayEventViewEntity>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            ArrayList<CalendarDayEventViewEntity>(size).apply {
                repeat(size) {
                    add(CalendarDayEventViewEntity.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        week.also{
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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalendarWeekViewEntity> {
        override fun createFromParcel(parcel: Parcel): CalendarWeekViewEntity {
            return CalendarWeekViewEntity(parcel)
        }

        override fun newArray(size: Int): Array<CalendarWeekViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
