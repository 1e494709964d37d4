/*
 * Holds one row of school service data, tagged by viewType, and makes it Parcelable by hand.
 * writeToParcel and createFromParcel must handle the fields in the same order. Nullable Int and
 * Double fields are written as a 0/1 presence flag, followed by the value only when the flag is 1.
 * Strings are written directly.
 */
package com.pelvovio.ced.newipasen.operations.student.schoolServices

import android.os.Parcel
import android.os.Parcelable

data class SchoolServiceViewEntity (

    var viewType : Int? = null,
    var serviceType: String? = "",
    var serviceDescription: String? = "",
    var school: String? = "",
    var dayPrice: Double? = 0.0,
    var monthPrice: Double? = 0.0,
    var schedule : String? = "",
    var stopDescription : String? = ""
): Parcelable {
    companion object {
        /**
         * Constants for viewType.
         */
        const val TITLE = 0
        const val ROW = 1

        @JvmField
        val CREATOR = object : Parcelable.Creator<SchoolServiceViewEntity> {
            override fun createFromParcel(parcel: Parcel): SchoolServiceViewEntity {
                // Reads must mirror the write order exactly; each flag decides whether a value
                // follows, e.g. a dayPrice flag of 0 leaves dayPrice null and the next Int read is
                // monthPrice's flag.
                return SchoolServiceViewEntity(
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<SchoolServiceViewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 1 followed by the value, or flag 0 alone, tells the reader whether an Int follows.
        if (viewType == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(viewType!!)
        }

        // Strings need no flag, since writeString records null itself.
        parcel.writeString(serviceType)
        parcel.writeString(serviceDescription)
        parcel.writeString(school)

        if (dayPrice == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(dayPrice!!)
        }
        if (monthPrice == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(monthPrice!!)
        }

        parcel.writeString(schedule)
        parcel.writeString(stopDescription)
    }

}
