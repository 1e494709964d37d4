/*
 * Holds one key/value row of center data, tagged with an integer type and optionally carrying a
 * location, and makes it Parcelable. writeToParcel and createFromParcel must use the same field
 * order: type, key, value, then a presence flag followed by the nested location's own parcel data.
 */
package com.pelvovio.ced.newipasen.operations.center.data

import android.os.Parcel
import android.os.Parcelable

data class DataViewEntity(
    var type: Int = 0,
    var key: String = "",
    var value: String = "",
    var location: CenterDataLocationViewEntity? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(type)
            writeString(key)
            writeString(value)

            // A leading 0/1 flag marks whether a location follows
            if (location == null) {
                writeInt(0)
            } else {
                writeInt(1)
                location!!.writeToParcel(this, flags)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<DataViewEntity> {
        override fun createFromParcel(parcel: Parcel): DataViewEntity {
            // Reads the fields in the order they are written; the non-null asserts make a parcel
            // with a null key or value string throw here rather than produce an entity with a null
            // field.
            return DataViewEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().takeIf { it != 0 }?.run {
                    // Runs only when the flag read just before is non-zero, so a 0 flag leaves
                    // location null and reads nothing further from the parcel.
                    CenterDataLocationViewEntity.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<DataViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
