/*
 * Wraps a MonthHolidayItemViewEntity with an Int type tag, for which TYPE_HEADER and TYPE_CONTENT
 * are the defined values, and parcels both. The item's bytes come first and type last, so the
 * reader must consume the whole item before reading type.
 */
package com.pelvovio.ced.newipasen.operations.center.schoolCalendar

import android.os.Parcel
import android.os.Parcelable

data class MonthHolidayViewEntity(
    var item: MonthHolidayItemViewEntity,
    var type: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The item's flags and fields go first; type follows them.
        item.writeToParcel(parcel, flags)
        parcel.writeInt(type)
    }

    companion object {

        const val TYPE_HEADER = 0
        const val TYPE_CONTENT = 1

        /**
         * Lowercase Spanish month names for December and January.
         */
        const val DECEMBER = "diciembre";
        const val JANUARY = "enero";

        @JvmField
        val CREATOR: Parcelable.Creator<MonthHolidayViewEntity> = object : Parcelable.Creator<MonthHolidayViewEntity> {
            override fun createFromParcel(parcel: Parcel): MonthHolidayViewEntity {
                return MonthHolidayViewEntity(
                    MonthHolidayItemViewEntity.createFromParcel(parcel),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MonthHolidayViewEntity?> {
                return arrayOfNulls(size)
            }
        }

    }


}
