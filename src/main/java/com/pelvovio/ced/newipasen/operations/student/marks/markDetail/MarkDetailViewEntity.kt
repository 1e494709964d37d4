/*
 * Carries one subject's mark detail data across an Android Parcel. writeToParcel writes the fields
 * in a fixed order, and the companion CREATOR reads them back in that same order. The item list
 * goes out as a count followed by each item's own parcel form.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markDetail

import android.os.Parcel
import android.os.Parcelable

data class MarkDetailViewEntity(
    var code: Int,
    var subject: String,
    var subjectColor: Int,
    var items: List<MarkDetailItemViewEntity>
) : Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(code)
        writeString(subject)
        writeInt(subjectColor)
        // createFromParcel reads this count first to size the list and know how many items to
        // read. Any change to the write order must be matched there.
        writeInt(items.size)
        items.forEach { it.writeToParcel(this, flags) }
    }

    companion object CREATOR : Parcelable.Creator<MarkDetailViewEntity> {
        override fun createFromParcel(parcel: Parcel): MarkDetailViewEntity {
            val code = parcel.readInt()
            val subject = parcel.readString()!!
            val subjectColor = parcel.readInt()
            val itemsSize = parcel.readInt()
            val items = ArrayList<MarkDetailItemViewEntity>(itemsSize)
            for (i in 0 until itemsSize) {
                items.add(MarkDetailItemViewEntity.CREATOR.createFromParcel(parcel))
            }
            return MarkDetailViewEntity(code, subject, subjectColor, items)
        }

        override fun newArray(size: Int): Array<MarkDetailViewEntity?> = arrayOfNulls(size)
    }
}
