/*
 * Holds the list of news items and implements Parcelable by hand. writeToParcel writes the list
 * size and then each item. createFromParcel reads the size and then that many items, using
 * NewsViewEntity's creator. Both methods must keep this same order, or reading will misalign.
 */
package com.pelvovio.ced.newipasen.operations.news

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class NewsDataViewEntity(var data: List<NewsViewEntity> = emptyList()): Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.let { parcel.writeInt(it.size)
            for (element in it) {
                element.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<NewsDataViewEntity> {
        override fun createFromParcel(parcel: Parcel): NewsDataViewEntity {
            val size = parcel.readInt()
            val data = ArrayList<NewsViewEntity>(size)
            for (i in 0 until size) {
                data.add(NewsViewEntity.CREATOR.createFromParcel(parcel))
            }
            return NewsDataViewEntity(data = data)
        }

        override fun newArray(size: Int): Array<NewsDataViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
