/*
 * Holds whether the documents screen is loading and writes it to a Parcel as one int, 1 for true
 * and 0 for false.
 */
package com.pelvovio.ced.newipasen.operations.documents

import android.os.Parcel
import android.os.Parcelable

data class DocumentsState(
    val isLoading: Boolean,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isLoading) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentsState> {
        override fun createFromParcel(parcel: Parcel): DocumentsState {
            // Any nonzero int reads back as true; this single read must match the single write
            // above.
            return DocumentsState(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<DocumentsState?> {
            return arrayOfNulls(size)
        }
    }
}
