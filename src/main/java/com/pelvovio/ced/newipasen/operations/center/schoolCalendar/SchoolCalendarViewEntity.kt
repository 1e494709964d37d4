/*
 * Carries the flattened list of calendar rows through an Android Parcel. writeToParcel writes the
 * row count and then each row in list order. CREATOR reads that count and rebuilds the same number
 * of rows with MonthHolidayViewEntity's own creator, so writing and reading must keep the same
 * order.
 */
package com.pelvovio.ced.newipasen.operations.center.schoolCalendar

import android.os.Parcel
import android.os.Parcelable

data class SchoolCalendarViewEntity(
    val itemList: List<MonthHolidayViewEntity>
): Parcelable{
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count must go first because createFromParcel reads it to know how many rows follow;
        // an empty list writes only 0.
        dest.writeInt(itemList.size)
        itemList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SchoolCalendarViewEntity> {
        override fun createFromParcel(parcel: Parcel): SchoolCalendarViewEntity = with(parcel){
            val itemListSize = readInt()
            val itemList: MutableList<MonthHolidayViewEntity> = mutableListOf()
            repeat(itemListSize) {
                itemList.add(MonthHolidayViewEntity.CREATOR.createFromParcel(parcel))
            }
            SchoolCalendarViewEntity(
                itemList = itemList
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SchoolCalendarViewEntity?>(size)
    }
}
