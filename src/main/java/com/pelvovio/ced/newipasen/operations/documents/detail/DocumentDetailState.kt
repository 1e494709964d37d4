/*
 * Holds the loading flag for the document detail screen and makes it Parcelable, so it can be
 * written into a Parcel and rebuilt from one.
 */
package com.pelvovio.ced.newipasen.operations.documents.detail

import android.os.Parcel
import android.os.Parcelable

data class DocumentDetailState(
  val isLoading: Boolean
): Parcelable {
  constructor(parcel: Parcel) : this(parcel.readInt() != 0) {}

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Stored as 1 or 0; the Parcel constructor reads any nonzero int back as true.
    parcel.writeInt(if (isLoading) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<DocumentDetailState> {
    override fun createFromParcel(parcel: Parcel): DocumentDetailState {
      return DocumentDetailState(parcel)
    }

    override fun newArray(size: Int): Array<DocumentDetailState?> {
      return arrayOfNulls(size)
    }
  }
}
