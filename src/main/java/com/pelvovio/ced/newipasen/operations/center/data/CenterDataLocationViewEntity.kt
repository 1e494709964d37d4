/*
 * Holds a latitude and longitude pair and makes it Parcelable by hand. writeToParcel writes
 * latitude then longitude, and CREATOR reads two doubles in that same order. Kotlin evaluates
 * arguments left to right, so the first double read goes into latitud.
 */
package com.pelvovio.ced.newipasen.operations.center.data

import android.os.Parcel
import android.os.Parcelable

data class CenterDataLocationViewEntity(
    var latitud: Double,
    var longitud: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitud)
        parcel.writeDouble(longitud)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CenterDataLocationViewEntity> {
            override fun createFromParcel(parcel: Parcel) : CenterDataLocationViewEntity {
                return CenterDataLocationViewEntity(parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<CenterDataLocationViewEntity?>{
                // newArray only allocates; each slot is null until filled.
                return arrayOfNulls(size)
            }
        }
    }
}
