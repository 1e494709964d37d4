/*
 * Holds one evaluation of a mark detail, with its text, color, mark and whether it is final, and
 * lets it travel through a Parcel. writeToParcel and the Parcel constructor must handle the fields
 * in the same order, or every later field reads back wrong.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markDetail

import android.os.Parcel
import android.os.Parcelable

data class MarkDetailEvaluationViewEntity(
  var evaluation: String? = null,
  var color: Int,
  var mark: String,
  var isFinal: Boolean
) : Parcelable {
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readInt(),
      parcel.readString()!!,
      parcel.readInt() != 0)

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(evaluation)
    parcel.writeInt(color)
    parcel.writeString(mark)
    // isFinal is written as the int 1 or 0 because the constructor reads it back with readInt() !=
    // 0.
    parcel.writeInt(if (isFinal) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<MarkDetailEvaluationViewEntity> = object :
        Parcelable.Creator<MarkDetailEvaluationViewEntity> {
      override fun createFromParcel(parcel: Parcel): MarkDetailEvaluationViewEntity {
        return MarkDetailEvaluationViewEntity(parcel)
      }

      override fun newArray(size: Int): Array<MarkDetailEvaluationViewEntity?> {
        return arrayOfNulls(size)
      }
    }
  }
}
