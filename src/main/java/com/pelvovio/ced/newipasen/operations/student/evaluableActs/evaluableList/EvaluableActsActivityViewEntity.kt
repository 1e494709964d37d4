/*
 * Holds one activity's display data and flattens it into an Android Parcel so it can be passed
 * between components. writeToParcel and CREATOR.createFromParcel must agree field by field on
 * order, because a Parcel is read back sequentially with no field names. The nullable score and
 * date are each written behind an int presence flag and use their own writers and creators.
 * Booleans travel as ints.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList

import android.os.Parcel
import android.os.Parcelable
import com.pelvovio.ced.newipasen.R

data class EvaluableActsActivityViewEntity(
        var id: Int = 0,
        var color: Int = R.color.EnrollmentSwipeBackgroundColor,
        var description_materia: String?,
        var description_activity: String?,
        var subject_activity: String?,
        var type_activity: String?,
        var score: EvaluableActsScoreViewEntity?,
        var date: EvaluableActsDateViewEntity?,
        var isCurrent: Boolean = true,
        var isDiary: Boolean = false,
        var professor: String?,
        var description_catacteva: String?
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeInt(id)
      writeInt(color)
      writeString(description_materia)
      writeString(description_activity)
      writeString(subject_activity)
      writeString(type_activity)
      // Nullable nested entities are preceded by a presence flag
      if (score == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // The !! is needed because score is a mutable var, so Kotlin cannot smart-cast it after
        // the null check.
        score!!.writeToParcel(this, flags)
      }
      if (date == null) {
        writeInt(0)
      } else {
        writeInt(1)
        date!!.writeToParcel(this, flags)
      }
      // True is written as 1 and false as 0; the reader treats any nonzero value as true.
      writeInt(if (isCurrent) 1 else 0)
      writeInt(if (isDiary) 1 else 0)
      writeString(professor)
      writeString(description_catacteva)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EvaluableActsActivityViewEntity> = object : Parcelable.Creator<EvaluableActsActivityViewEntity> {
      override fun createFromParcel(parcel: Parcel): EvaluableActsActivityViewEntity {
        // Kotlin evaluates arguments left to right, so this reads fields in write order; for
        // example, a score flag of 0 means the next int read is already the date's flag.
        return EvaluableActsActivityViewEntity(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            if (parcel.readInt() == 0) null else EvaluableActsScoreViewEntity.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else EvaluableActsDateViewEntity.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString())
      }

      override fun newArray(size: Int): Array<EvaluableActsActivityViewEntity?> = arrayOfNulls(size)
    }
  }
}
