/*
 * Groups a list of item entities under an evaluation label with final and active flags, and
 * serializes the whole tree into a Parcel. Items are written count first, and each item uses its
 * own writer; the creator rebuilds them in the same order.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList

import android.os.Parcel
import android.os.Parcelable

data class EvaluableActsEvalutationViewEntity(
        var evaluation: String,
        var isFinal: Boolean = false,
        var isActive: Boolean = false,
        var items: List<EvaluableActsItemViewEntity> = listOf()
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(evaluation)
      writeInt(if (isFinal) 1 else 0)
      writeInt(if (isActive) 1 else 0)
      // The count prefix tells the reader how many item records follow; an empty list writes only
      // 0.
      writeInt(items.size)
      items.forEach { evaluableActsItemViewEntity ->
        evaluableActsItemViewEntity.writeToParcel(this, flags)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EvaluableActsEvalutationViewEntity> = object : Parcelable.Creator<EvaluableActsEvalutationViewEntity> {
      override fun createFromParcel(parcel: Parcel): EvaluableActsEvalutationViewEntity {
        // The !! throws if the parcel holds a null string, which matches evaluation being
        // non-null.
        return EvaluableActsEvalutationViewEntity(parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0,
                MutableList(parcel.readInt()) {
                  EvaluableActsItemViewEntity.CREATOR.createFromParcel(parcel)
                })
      }

      override fun newArray(size: Int): Array<EvaluableActsEvalutationViewEntity?> = arrayOfNulls(size)
    }
  }
}
