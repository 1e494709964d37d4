/*
 * Carries one news item between screens as a Parcelable. writeToParcel writes the id and then five
 * strings in declaration order, and CREATOR reads them back in the same order to rebuild the item.
 */
package com.pelvovio.ced.newipasen.operations.home

import android.os.Parcel
import android.os.Parcelable

//Clase para pasar datos de las noticias

data class HomeNewsViewEntity(
    var idNews: Int = 0,
    var image: String = "",
    var detail: String = "",
    var title: String = "",
    var date: String = "",
    var category: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idNews)
        parcel.writeString(image)
        parcel.writeString(detail)
        parcel.writeString(title)
        parcel.writeString(date)
        parcel.writeString(category)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeNewsViewEntity> {
        override fun createFromParcel(parcel: Parcel): HomeNewsViewEntity {
            // Each string read asserts !! because every field is non-null. If this order and the
            // order in writeToParcel ever differ, values land in the wrong fields.
            return HomeNewsViewEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HomeNewsViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
