/*
 * Carries a date split into three display strings and copies them to and from a Parcel. Both
 * directions must keep the order day of week, day of month, month. All three are nullable strings,
 * so swapping the order would silently mix the fields instead of failing.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList

import android.os.Parcel
import android.os.Parcelable

data class EvaluableActsDateViewEntity(
        var dayOfWeek: String?,
        var dayOfMonth: String?,
        var month: String?
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(dayOfWeek)
      writeString(dayOfMonth)
      writeString(month)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EvaluableActsDateViewEntity> = object : Parcelable.Creator<EvaluableActsDateViewEntity> {
      override fun createFromParcel(parcel: Parcel): EvaluableActsDateViewEntity {
        return EvaluableActsDateViewEntity(parcel.readString(), parcel.readString(), parcel.readString())
      }

      override fun newArray(size: Int): Array<EvaluableActsDateViewEntity?> = arrayOfNulls(size)
    }
  }
}
