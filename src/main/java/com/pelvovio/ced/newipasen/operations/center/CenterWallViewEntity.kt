/*
 * Holds the wall's category labels and its items, and copies them through a Parcel. They are
 * stored as a string list, then an item count, then each item's data, using
 * CenterWallItemViewEntity's own writer and creator. The companion also builds two fixed data
 * sets, a loading set and an empty set, whose items carry only a view type from CenterWallAdapter.
 */
package com.pelvovio.ced.newipasen.operations.center

import android.os.Parcel
import android.os.Parcelable

data class CenterWallViewEntity(
    var categories: List<String> = listOf(),
    var items : List<CenterWallItemViewEntity> = listOf()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CenterWallViewEntity> {
        override fun createFromParcel(parcel: Parcel): CenterWallViewEntity {
            // Categories come first, matching the first write in writeToParcel.
            val categories = parcel.createStringArrayList()!!
            val itemsLength = parcel.readInt()
            val items = ArrayList<CenterWallItemViewEntity>(itemsLength)
            repeat(itemsLength) {
                // Each call reads one whole item block, including its gallery entries, before the
                // next item starts.
                items.add(CenterWallItemViewEntity.createFromParcel(parcel))
            }

            return CenterWallViewEntity(categories, items)
        }

        override fun newArray(size: Int): Array<CenterWallViewEntity?> {
            return arrayOfNulls(size)
        }

        /**
         * Apart from viewType, each of the six items keeps its constructor defaults.
         */
        fun getWallLoaderDataSet() : CenterWallViewEntity {
            val items = mutableListOf<CenterWallItemViewEntity>()

            // Placeholder items shown while the wall is loading (view type 1)
            repeat(6) {
                items.add(CenterWallItemViewEntity(
                    viewType = CenterWallAdapter.LOADER
                ))
            }
            val categories = listOf("Loading")

            return CenterWallViewEntity(categories, items)
        }

        fun getEmpty() : CenterWallViewEntity {
            val items = mutableListOf<CenterWallItemViewEntity>()

            // Single item marking an empty wall (view type 2)
            items.add(CenterWallItemViewEntity(
                viewType = CenterWallAdapter.EMPTY
            ))

            // This is the same single label the loader set uses.
            val categories = listOf("Loading")

            return CenterWallViewEntity(categories, items)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(categories)
        // The item count comes before the items so that createFromParcel knows how many to read.
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
