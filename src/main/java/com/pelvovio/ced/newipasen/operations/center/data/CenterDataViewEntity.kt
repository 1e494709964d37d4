/*
 * Holds one row of the center-data screen: a type code, a text value and a list of child
 * DataViewEntity items, and can be written to and read from an Android Parcel. writeToParcel
 * writes the type, the value, the list size and then each child. CREATOR reads them back in that
 * same order, so the two must change together. The companion constants give the row and item type
 * codes and the label texts that toPresentation matches item labels against.
 */
package com.pelvovio.ced.newipasen.operations.center.data

import android.os.Parcel
import android.os.Parcelable

data class CenterDataViewEntity(
    var type: Int = TITLE,
    var value: String = Companion.toString(),
    var data: List<DataViewEntity> = listOf()
): Parcelable {
    companion object {
        const val TITLE = 0
        const val MAP = 1
        const val SECTION = 2
        const val VALUE = 3
        const val LOCATION = 4
        const val PHONE = 5
        const val EMAIL = 6
        const val DATA = 7
        const val WEB = 8

        /**
         * toPresentation compares item labels to these texts after lowercasing, so they must stay
         * lowercase to match. COORDINATES is the exception: it is compared against the raw label.
         */
        const val CENTER = "denominación del centro"
        const val COORDINATES = "Coordenadas"
        const val SHORTPHONE = "tfno"
        const val STRINGPHONE = "Teléfono"
        const val SHORTCORPORATEPHONE = "tfno corporativo"
        const val CORPORATEPHONE = "Teléfono corporativo"
        const val STRINGEMAIL = "correo electrónico"
        const val STRINGWEB = "web"

        @JvmField
        val CREATOR = object : Parcelable.Creator<CenterDataViewEntity> {
            override fun createFromParcel(parcel: Parcel): CenterDataViewEntity {
                val type = parcel.readInt()
                val value = parcel.readString()!!
                // The list is written as its size followed by each item
                val size = parcel.readInt()
                val data = ArrayList<DataViewEntity>(size)
                for (i in 0 until size) {
                    // Each child is read by DataViewEntity's own creator, so this stays in step
                    // with how entity.writeToParcel writes it.
                    data.add(DataViewEntity.CREATOR.createFromParcel(parcel))
                }
                return CenterDataViewEntity(
                    type = type,
                    value = value,
                    data = data
                )
            }
            override fun newArray(size: Int): Array<CenterDataViewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(value)
        // The size is written before the items so CREATOR knows how many to read back; an empty
        // list writes 0 and no items.
        dest.writeInt(data.size)
        for (entity in data) {
            entity.writeToParcel(dest, flags)
        }
    }
}
