/*
 * Holds one observation of a mark detail: its date, text, teacher and an optional flag for whether
 * it came from a tutor. It is Parcelable, and writeToParcel and the Parcel constructor both use
 * the order date, detail, isTutor, teacher.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markDetail

import android.os.Parcel
import android.os.Parcelable

data class MarkDetailObservationViewEntity(
  var date: String?,
  var detail: String?,
  var isTutor: Boolean?,
  var teacher: String?
) : Parcelable {
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
      parcel.readString())

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(date)
    parcel.writeString(detail)
    // A presence flag precedes the value of the nullable Boolean
    val isTutor = this.isTutor
    if (isTutor == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // Thus true writes 1 then 1, false writes 1 then 0, and null writes a single 0, which
      // matches the two readInt checks in the constructor.
      parcel.writeInt(if (isTutor) 1 else 0)
    }
    parcel.writeString(teacher)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<MarkDetailObservationViewEntity> = object :
        Parcelable.Creator<MarkDetailObservationViewEntity> {
      override fun createFromParcel(parcel: Parcel): MarkDetailObservationViewEntity {
        return MarkDetailObservationViewEntity(parcel)
      }

      override fun newArray(size: Int): Array<MarkDetailObservationViewEntity?> {
        return arrayOfNulls(size)
      }
    }
  }
}
