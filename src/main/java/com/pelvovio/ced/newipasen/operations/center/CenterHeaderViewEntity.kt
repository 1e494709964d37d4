/*
 * Holds one center's header data (images, name, per-child colors, center code) as a Parcelable.
 * writeToParcel and the Parcel constructor are a matched pair, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.pelvovio.ced.newipasen.operations.center

import android.os.Parcel
import android.os.Parcelable

data class CenterHeaderViewEntity(
    var avatarImage: String? = null,
    var bgImage: String? = null,
    var name: String = "",
    var colors: List<Int> = listOf(),
    var centerCode: String = ""
) : Parcelable {
    /**
     * Fields are read back in exactly the order writeToParcel writes them. Changing one side
     * without the other shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt().let { size ->
            val list = mutableListOf<Int>()
            for (i in 0 until size) {
                list.add(parcel.readInt())
            }
            list
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarImage)
        parcel.writeString(bgImage)
        parcel.writeString(name)
        // The list is stored as a count followed by that many ints, so the reader knows how many
        // values to consume. An empty list writes just 0.
        parcel.writeInt(colors.size)
        colors.forEach { parcel.writeInt(it) }
        parcel.writeString(centerCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CenterHeaderViewEntity> =
            object : Parcelable.Creator<CenterHeaderViewEntity> {
                override fun createFromParcel(parcel: Parcel): CenterHeaderViewEntity {
                    return CenterHeaderViewEntity(parcel)
                }

                override fun newArray(size: Int): Array<CenterHeaderViewEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
