/*
 * Holds one news item for the presentation layer and makes it Parcelable so it can travel inside a
 * Bundle. writeToParcel writes the id first and then the four strings, and CREATOR rebuilds the
 * item by reading them in that same order.
 */
package com.pelvovio.ced.newipasen.operations.news

import android.os.Parcel
import android.os.Parcelable

data class NewsViewEntity(
    var idNews : Int = 0,
    var detail : String = "",
    var title: String = "",
    var date : String = "",
    var image : String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(idNews)
            writeString(detail)
            writeString(title)
            writeString(date)
            writeString(image)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NewsViewEntity> = object : Parcelable.Creator<NewsViewEntity> {
            // Reads must follow the write order exactly, or the strings land in the wrong
            // properties.
            override fun createFromParcel(source: Parcel) =
                NewsViewEntity(source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<NewsViewEntity>(size)
        }
    }
}
