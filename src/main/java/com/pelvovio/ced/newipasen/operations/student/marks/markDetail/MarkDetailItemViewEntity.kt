/*
 * Represents one row of the mark detail list. Its type is one of the three constants, for a
 * separator, an evaluation or an observation, and the matching nested entity is set. For each
 * nullable nested entity, writeToParcel first writes a presence int, 0 or 1, and after a 1 it
 * writes that entity's own fields. The Parcel constructor reads them back in the same order.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markDetail

import android.os.Parcel
import android.os.Parcelable

data class MarkDetailItemViewEntity(
  var type: Int,
  var evaluation: MarkDetailEvaluationViewEntity? = null,
  var observation: MarkDetailObservationViewEntity? = null
) : Parcelable {
  constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readInt().let { if (it == 0) null else MarkDetailEvaluationViewEntity.CREATOR.createFromParcel(parcel) },
  parcel.readInt().let { if (it == 0) null else MarkDetailObservationViewEntity.CREATOR.createFromParcel(parcel) })

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(type)
    // For example, type 1 with an evaluation and no observation writes 1, then 1, then the
    // evaluation's fields, and finally 0.
    if (evaluation == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      evaluation?.writeToParcel(parcel, flags)
    }
    if (observation == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      observation?.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<MarkDetailItemViewEntity> = object :
        Parcelable.Creator<MarkDetailItemViewEntity> {
      override fun createFromParcel(parcel: Parcel): MarkDetailItemViewEntity {
        return MarkDetailItemViewEntity(parcel)
      }

      override fun newArray(size: Int): Array<MarkDetailItemViewEntity?> {
        return arrayOfNulls(size)
      }
    }

    const val TYPE_SEPARATOR = 0

    const val TYPE_EVALUATION = 1

    const val TYPE_OBSERVATION = 2
  }

}
