/*
 * Holds one row of the evaluable-act detail list and makes it Parcelable by hand. writeToParcel
 * writes the eleven fields in declaration order. CREATOR reads them back in that same order
 * through the primary constructor, so any change to the fields must be made in both places.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableDetail

import android.os.Parcel
import android.os.Parcelable

data class EvaluableActDetailItemViewEntity(
  var viewType: Int = 0,
  var label: Int = 0,
  var value: String = "",
  var date: String = "",
  var score: String = "",
  var scorePassed: Boolean = false,
  var isPositive: Boolean = false,
  var isNegative: Boolean = false,
  var comment: String = "",
  var url: String = "",
  var color: Int = 0
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(viewType)
    parcel.writeInt(label)
    parcel.writeString(value)
    parcel.writeString(date)
    parcel.writeString(score)
    // Booleans go into the parcel as 1 or 0, and createFromParcel treats any nonzero int as true.
    parcel.writeInt(if (scorePassed) 1 else 0)
    parcel.writeInt(if (isPositive) 1 else 0)
    parcel.writeInt(if (isNegative) 1 else 0)
    parcel.writeString(comment)
    parcel.writeString(url)
    parcel.writeInt(color)
  }

  override fun describeContents(): Int = 0

  companion object {
    const val THRESHOLD_SCORE = 5.0

    @JvmField
    val CREATOR = object : Parcelable.Creator<EvaluableActDetailItemViewEntity> {
      override fun createFromParcel(parcel: Parcel): EvaluableActDetailItemViewEntity =
        EvaluableActDetailItemViewEntity(
          parcel.readInt(),
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt() != 0,
          parcel.readInt() != 0,
          parcel.readInt() != 0,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt()
        )

      override fun newArray(size: Int): Array<EvaluableActDetailItemViewEntity?> =
        arrayOfNulls(size)
    }
  }
}
