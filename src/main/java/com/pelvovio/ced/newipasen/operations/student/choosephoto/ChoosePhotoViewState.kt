/*
 * Holds the photo screen's view state as a sealed type with a single Photo variant carrying a
 * loading flag. Its hand-written Parcelable stores the flag as one int (1 or 0).
 */
package com.pelvovio.ced.newipasen.operations.student.choosephoto

import android.os.Parcel
import android.os.Parcelable

sealed class ChoosePhotoViewState: Parcelable {
    data class Photo(
            var loading: Boolean = false
    ): ChoosePhotoViewState() {
        companion object CREATOR : Parcelable.Creator<Photo> {
            override fun createFromParcel(parcel: Parcel): Photo {
                // Reads back the single int written by writeToParcel, and any nonzero value
                // becomes true, so read and write order must stay matched.
                return Photo(
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Photo?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (loading) 1 else 0)
        }
    }
}
