/*
 * Carries a type string and a count across Parcel boundaries. writeToParcel writes them in that
 * order, and the CREATOR companion reads them back in the same order.
 */
package com.pelvovio.ced.newipasen.operations.home

import android.os.Parcel
import android.os.Parcelable

data class HomeNotificationViewEntity(
  var type: String = "",
  var count: Int = 0
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(type)
    parcel.writeInt(count)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<HomeNotificationViewEntity> {
    override fun createFromParcel(parcel: Parcel): HomeNotificationViewEntity {
      // The reads are positional, so they must match the write order: string, then int. The !!
      // throws if the string slot is null. Since type is non-null, writeToParcel never writes a
      // null there.
      return HomeNotificationViewEntity(
        parcel.readString()!!,
        parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<HomeNotificationViewEntity?> {
      return arrayOfNulls(size)
    }
  }
}
