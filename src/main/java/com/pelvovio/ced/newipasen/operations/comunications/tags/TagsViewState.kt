/*
 * Holds the two states of the tags screen and writes each to a Parcel by hand: Tags carries the
 * tag list, the filter flags and the related students, and Filters wraps one filter entity. A
 * Parcel stores no field names. So each variant's writeToParcel and its CREATOR.createFromParcel
 * must handle the same fields in the same order with the same encodings. A field added on one side
 * has to be added at the same position on the other.
 */
package com.pelvovio.ced.newipasen.operations.comunications.tags

import android.os.Parcel
import android.os.Parcelable

import com.pelvovio.ced.newipasen.operations.comunications.newMessage.RelatedStudentViewEntity
import kotlinx.parcelize.parcelableCreator

sealed class TagsViewState : Parcelable {

    data class Tags(
        var error: String = "",
        var data: List<TagViewEntity> = emptyList(),
        var emptyState: Boolean = false,
        var read: Boolean = false,
        var attachment: Boolean = false,
        var favourite: Boolean = false,
        var notRead: Boolean = false,
        var relatedStudents: List<RelatedStudentViewEntity> = listOf(),
        var loading: Boolean = false
    ) : TagsViewState() {
        companion object CREATOR : Parcelable.Creator<Tags> {
            override fun newArray(size: Int): Array<Tags?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): Tags {
                // The non-null assertion relies on writeToParcel writing the error string first,
                // and error is declared as a non-null String.
                val error = parcel.readString()!!
                // Each list is stored as its size followed by the elements' own payloads, with no
                // marker per element, so this count decides how many element reads follow. For
                // example, two tags and no students give: error, 2, two tag payloads, five flags,
                // 0, loading.
                val dataSize = parcel.readInt()
                val data = mutableListOf<TagViewEntity>()
                for (i in 0 until dataSize) {
                    data.add(parcelableCreator<TagViewEntity>().createFromParcel(parcel))
                }
                // Booleans are read back from the 1/0 ints that writeToParcel stores, and any
                // nonzero int counts as true.
                val emptyState = parcel.readInt() != 0
                val read = parcel.readInt() != 0
                val attachment = parcel.readInt() != 0
                val favourite = parcel.readInt() != 0
                val notRead = parcel.readInt() != 0
                val relatedStudentsSize = parcel.readInt()
                val relatedStudents = mutableListOf<RelatedStudentViewEntity>()
                for (i in 0 until relatedStudentsSize) {
                    relatedStudents.add(parcelableCreator<RelatedStudentViewEntity>().createFromParcel(parcel))
                }
                val loading = parcel.readInt() != 0

                return Tags(
                    error,
                    data,
                    emptyState,
                    read,
                    attachment,
                    favourite,
                    notRead,
                    relatedStudents,
                    loading
                )
            }

        }

        /**
         * Writes fields in the exact order createFromParcel reads them: error, tag count and tags,
         * five flags, student count and students, then loading.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(error)

            parcel.writeInt(data.size)
            data.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeInt(if (emptyState) 1 else 0)
            parcel.writeInt(if (read) 1 else 0)
            parcel.writeInt(if (attachment) 1 else 0)
            parcel.writeInt(if (favourite) 1 else 0)
            parcel.writeInt(if (notRead) 1 else 0)
            parcel.writeInt(relatedStudents.size)
            relatedStudents.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeInt(if (loading) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

    }

    data class Filters(var data: FilterViewEntity = FilterViewEntity()) : TagsViewState() {
        companion object CREATOR : Parcelable.Creator<Filters> {
            override fun newArray(size: Int): Array<Filters?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): Filters {
                // Reads the entity directly from the parcel with nothing before it, which matches
                // writeToParcel writing only the entity.
                val data = FilterViewEntity.CREATOR.createFromParcel(parcel)
                return Filters(data)
            }

        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            data.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
