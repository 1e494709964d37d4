/*
 * Pairs an optional month header with an optional holiday and parcels them, writing an Int
 * presence flag before each so either may be null. MonthHolidayViewEntity writes this item's bytes
 * inside its own parcel, so this layout must stay in step with that reader.
 */
package com.pelvovio.ced.newipasen.operations.center.schoolCalendar

import android.os.Parcel
import android.os.Parcelable

data class MonthHolidayItemViewEntity(
    var header: MonthHeaderViewEntity? = null,
    var holiday: HolidayViewEntity? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 and then the header's fields, or only 0 when header is null; a holiday-only
        // item writes 0, 1, ambit, date, description.
        header?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        holiday?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<MonthHolidayItemViewEntity> {
        override fun createFromParcel(parcel: Parcel): MonthHolidayItemViewEntity {
            // Each readInt consumes one flag, and the nested read runs only on a nonzero flag, so
            // the holiday flag is read right after the header's fields.
            return MonthHolidayItemViewEntity(
                if (parcel.readInt() == 0) null else MonthHeaderViewEntity.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else HolidayViewEntity.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MonthHolidayItemViewEntity?> {
            return arrayOfNulls(size)
        }
    }

}
