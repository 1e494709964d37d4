/*
 * Parcelable view state for the wall screen. Its only subtype holds an optional image token,
 * written and read as a single string.
 */
package com.pelvovio.ced.newipasen.operations.center.wall.list

import android.os.Parcel
import android.os.Parcelable

sealed class WallViewState : Parcelable {

  /**
   * State Cookie data to be saved/restored.
   */
  data class WallStateCookie(var tokenImage: String? = null):
      WallViewState() {

    /**
     * This must read fields in the same order that writeToParcel writes them. Any new field needs
     * a matching change in both places.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(tokenImage)
    }

    override fun describeContents(): Int {
      return 0
    }

    /**
     * The companion is named CREATOR so that Android can find it when rebuilding the state from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<WallStateCookie> {
      override fun createFromParcel(parcel: Parcel): WallStateCookie {
        return WallStateCookie(parcel)
      }

      override fun newArray(size: Int): Array<WallStateCookie?> {
        return arrayOfNulls(size)
      }
    }

  }
}
