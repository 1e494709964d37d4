/*
 * Carries a home center's details through a Parcel by hand: writeToParcel writes the fields in a
 * fixed order, and CREATOR reads them back in that same order to rebuild the entity.
 */
package com.pelvovio.ced.newipasen.operations.home

import android.os.Parcel
import android.os.Parcelable

data class HomeCenterViewEntity (
    var code: String = "",
    var image: String? = "",
    var name: String? = "",
    var colors: MutableList<Int> = mutableListOf(),
    var phone_number: String = "",
    var email: String = "",
    var web: String = ""
): Parcelable {
    /**
     * The field order here must match createFromParcel exactly, because a Parcel is read by
     * position; image and name may be written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeInt(colors.size)
        for (color in colors) parcel.writeInt(color)
        parcel.writeString(phone_number)
        parcel.writeString(email)
        parcel.writeString(web)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<HomeCenterViewEntity> {
        override fun createFromParcel(parcel: Parcel): HomeCenterViewEntity{
            // The !! throws if code, phone_number, email or web was written as null, while image
            // and name stay nullable.
            val code = parcel.readString()!!
            val image = parcel.readString()
            val name = parcel.readString()
            // colors are written as their count followed by each value
            val size = parcel.readInt()
            val colors = ArrayList<Int>(size)
            var i = 0
            while (i != size) {
                colors.add(parcel.readInt())
                i++
            }
            val phoneNumber = parcel.readString()!!
            val email = parcel.readString()!!
            val web = parcel.readString()!!
            return HomeCenterViewEntity(code, image, name, colors, phoneNumber, email, web)
        }

        /**
         * Returns an array of nulls of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<HomeCenterViewEntity?>{
            return arrayOfNulls(size)
        }
    }
}
