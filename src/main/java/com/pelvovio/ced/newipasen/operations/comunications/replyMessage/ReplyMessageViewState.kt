/*
 * Defines two screen-state variants that can be saved in a Parcel: one holds attached files, an
 * optional index of a file to remove, and error and loading flags; the other holds an optional
 * selected language and a loading flag. Each variant writes its fields in a fixed order in
 * writeToParcel and reads them back in a private Parcel constructor called from its CREATOR, so
 * the two must stay in the same order.
 */
package com.pelvovio.ced.newipasen.operations.comunications.replyMessage

import android.os.Parcel
import android.os.Parcelable
import java.io.File

sealed class ReplyMessageViewState : Parcelable {

    data class Reply(
        var attachFileList: MutableList<File> = mutableListOf(),
        var fileIndexToRemove: Int? = null,
        var errorMessage: Boolean = false,
        var loading: Boolean = false
    ) : ReplyMessageViewState(), Parcelable {
        /**
         * Reads in exactly the order writeToParcel writes: the list size and then each File, then
         * the presence flag and optional index, then the two booleans.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt().let { size ->
                ArrayList<File>(size).apply {
                    // Each element comes back through Java serialization and is cast to File; a
                    // size of 0 gives an empty list.
                    repeat(size) { add(parcel.readSerializable() as File) }
                }
            },
            parcel.readInt().let {
                // A flag of 0 means null and no index follows; a flag of 1 followed by 3 gives
                // index 3.
                if (it == 0) null else parcel.readInt()
            },
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The size goes first so the constructor knows how many serialized entries to read.
            parcel.writeInt(attachFileList.size)
            for(value in attachFileList) parcel.writeSerializable(value)
            // Presence flag, followed by the value when there is one
            val index = fileIndexToRemove
            if (index == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(index)
            }
            // Booleans are stored as 1 or 0, and any nonzero value reads back as true.
            parcel.writeInt(if (errorMessage) 1 else 0)
            parcel.writeInt(if (loading) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Reply> {
                override fun createFromParcel(parcel: Parcel): Reply {
                    return Reply(parcel)
                }

                override fun newArray(size: Int): Array<Reply?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Translate(
        var selectedLanguage: String? = null,
        var loading: Boolean = false,
    ) : ReplyMessageViewState(), Parcelable {
        /**
         * Reads selectedLanguage and then loading, matching writeToParcel; a null language is read
         * back as null.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(selectedLanguage)
            parcel.writeInt(if (loading) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Translate> {
                override fun createFromParcel(parcel: Parcel): Translate {
                    return Translate(parcel)
                }

                override fun newArray(size: Int): Array<Translate?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
