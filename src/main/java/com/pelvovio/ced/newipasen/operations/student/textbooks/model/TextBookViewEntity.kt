/*
 * Textbook row model that writes itself to and reads itself from a Parcel by hand. writeToParcel
 * and CREATOR.createFromParcel must keep the same order: six strings, then idBookEnrollment and
 * color, each written as a presence flag followed by its value. The string fields default to ""
 * and color defaults to Color.GRAY.
 */
package com.pelvovio.ced.newipasen.operations.student.textbooks.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

data class TextBookViewEntity(
    var idBook: String = "",
    var subject: String = "",
    var title: String = "",
    var publisher: String = "",
    var url: String = "",
    var licenseCode: String = "",
    var idBookEnrollment: Int? = null,
    var color: Int? = Color.GRAY,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding, removing or reordering a write here needs the same change in createFromParcel, or
     * every later field is read from the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(this@TextBookViewEntity.idBook)
        writeString(this@TextBookViewEntity.subject)
        writeString(this@TextBookViewEntity.title)
        writeString(this@TextBookViewEntity.publisher)
        writeString(this@TextBookViewEntity.url)
        writeString(this@TextBookViewEntity.licenseCode)
        // Nullable ints are written as a presence flag followed by the value
        if (this@TextBookViewEntity.idBookEnrollment == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // For example, enrollment 42 writes 1 and then 42, while null writes only 0.
            writeInt(this@TextBookViewEntity.idBookEnrollment!!)
        }
        if (this@TextBookViewEntity.color == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(this@TextBookViewEntity.color!!)
        }
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextBookViewEntity> =
            object : Parcelable.Creator<TextBookViewEntity> {
                override fun createFromParcel(parcel: Parcel): TextBookViewEntity {
                    // Arguments are evaluated left to right. Each conditional reads the flag first
                    // and reads the value only when the flag is nonzero, which matches the write
                    // order. The string fields are non-null, so readString returns what was
                    // written.
                    return TextBookViewEntity(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<TextBookViewEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
