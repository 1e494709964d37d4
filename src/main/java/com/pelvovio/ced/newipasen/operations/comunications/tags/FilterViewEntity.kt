/*
 * Holds the filter choices (four nullable flags plus lists of tags and enrollments) and writes
 * them to a Parcel by hand. Each flag goes out as a presence int (0 for null, 1 otherwise)
 * followed by its value as 0 or 1. Each list goes out as a presence int, its size, and then every
 * element's own writeToParcel output. CREATOR reads the same ints in the same order, so any change
 * to writeToParcel must be mirrored there field for field.
 */
package com.pelvovio.ced.newipasen.operations.comunications.tags

import android.os.Parcel
import android.os.Parcelable

import com.pelvovio.ced.newipasen.operations.comunications.newMessage.RelatedStudentViewEntity
import kotlinx.parcelize.parcelableCreator

/**
 * Defaults are false and empty lists, yet null stays allowed and survives a parcel round trip as
 * null, distinct from false or empty.
 */
data class FilterViewEntity(
    var read: Boolean? = false,
    var notRead: Boolean? = false,
    var favorites: Boolean? = false,
    var attached: Boolean? = false,
    var tags: List<TagViewEntity>? = mutableListOf(),
    var enrollments: List<RelatedStudentViewEntity>? = mutableListOf()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FilterViewEntity> {
        override fun createFromParcel(parcel: Parcel): FilterViewEntity {
                // Any nonzero presence int means a value follows. For example, the ints 1, 0 give
                // read = false, while a lone 0 gives null and consumes no value int.
                val read = when(parcel.readInt()){
                    0 -> null
                    else -> parcel.readInt() != 0
                }
                val notRead = when(parcel.readInt()){
                    0 -> null
                    else -> parcel.readInt() != 0
                }
                val favorites = when(parcel.readInt()){
                    0 -> null
                    else -> parcel.readInt() != 0
                }
                val attached = when(parcel.readInt()){
                    0 -> null
                    else -> parcel.readInt() != 0
                }
                val tags = when(parcel.readInt()){
                    0 -> null
                    else -> ArrayList<TagViewEntity>().apply {
                        // The range is built once, so the size int is read a single time before
                        // the elements. Elements carry no type marker and are read back with the
                        // element type's CREATOR.
                        for (i in 0 until parcel.readInt()){
                            this.add(parcelableCreator<TagViewEntity>().createFromParcel(parcel))
                        }
                    }
                }

                val enrollments = if(parcel.readInt() != 0){
                    ArrayList<RelatedStudentViewEntity>().apply {
                        for (i in 0 until parcel.readInt()){
                            this.add(parcelableCreator<RelatedStudentViewEntity>().createFromParcel(parcel))
                        }
                    }
                }else null

                return FilterViewEntity(
                    read = read,
                    notRead = notRead,
                    favorites = favorites,
                    attached = attached,
                    tags = tags,
                    enrollments = enrollments
                )
        }

        override fun newArray(size: Int): Array<FilterViewEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if(read == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(if(read!!)1 else 0)
        }

        if(notRead == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(if(notRead!!)1 else 0)
        }

        if(favorites == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(if(favorites!!)1 else 0)
        }

        if(attached == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(if(attached!!)1 else 0)
        }

        // For tags as an empty list the ints are 1, 0, and for null just 0, so the reader can tell
        // the two apart.
        if(tags == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(tags!!.size)
            tags!!.forEach {
                it.writeToParcel(out, flags)
            }
        }

        if(enrollments == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(enrollments!!.size)
            enrollments!!.forEach {
                it.writeToParcel(out, flags)
            }
        }

    }
}
