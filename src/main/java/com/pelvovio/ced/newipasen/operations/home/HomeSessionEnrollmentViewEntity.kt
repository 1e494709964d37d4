/*
 * Packs nineteen enrollment and center fields into a Parcel and rebuilds them. writeToParcel emits
 * the fields in constructor order, and CREATOR.createFromParcel reads them back by position in
 * that same order. Adding, removing or reordering a field means changing both methods together.
 * Otherwise every later value shifts into the wrong property without any error.
 */
package com.pelvovio.ced.newipasen.operations.home

import android.os.Parcel
import android.os.Parcelable

data class HomeSessionEnrollmentViewEntity(
    var enrollment: String = "",
    var codeunit: String = "",
    var enrollmentofer: String = "",
    var center: String = "",
    var step: String = "",
    var color: Int = 0,
    var denomination: String = "",
    var unit: String = "",
    var course: String = "",
    var tutor: String = "",
    var autrec: Boolean = false,
    var phone_centro: String = "",
    var email_centro: String = "",
    var web: String = "",
    var instagram: String = "",
    var url: String? = "",
    var imageCenter: String? = "",
    var studentName: String? = "",
    var order: Int? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(enrollment)
    parcel.writeString(codeunit)
    parcel.writeString(enrollmentofer)
    parcel.writeString(center)
    parcel.writeString(step)
    parcel.writeInt(color)
    parcel.writeString(denomination)
    parcel.writeString(unit)
    parcel.writeString(course)
    parcel.writeString(tutor)
    // Parcel gets autrec as an int: 1 for true, 0 for false. On read, any nonzero value becomes
    // true.
    parcel.writeInt(if (autrec) 1 else 0)
    parcel.writeString(phone_centro)
    parcel.writeString(email_centro)
    parcel.writeString(web)
    parcel.writeString(instagram)
    parcel.writeString(url)
    parcel.writeString(imageCenter)
    parcel.writeString(studentName)
    // Presence flag followed by the value when order is set
    val currentOrder = this.order
    if (currentOrder == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(currentOrder)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<HomeSessionEnrollmentViewEntity> {
    override fun createFromParcel(parcel: Parcel): HomeSessionEnrollmentViewEntity {
      // The non-null String properties read with !!, which throws NullPointerException if their
      // slot holds null. url, imageCenter and studentName accept null as read. The last argument
      // reads the presence flag first and reads the value only when the flag is nonzero, mirroring
      // the write above.
      return HomeSessionEnrollmentViewEntity(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt() != 0,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<HomeSessionEnrollmentViewEntity?> {
      return arrayOfNulls(size)
    }
  }

}
