/*
 * Sealed, parcelable screen states for PIN creation. Pin tracks digit entry, the repeat step,
 * credentials and loading. PinError flags a failed repeat.
 */
package com.pelvovio.ced.newipasen.operations.pin.createPin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CreatePinViewState : Parcelable {

  /**
   * All fields are var, so a held instance can be changed in place.
   */
  @Parcelize
  data class Pin(
    var digitAdded: String? = null,
    var digitRemoved: Boolean = false,
    var repeatPin: Boolean = false,
    var userName: String? = null,
    var password: String? = null,
    var loading: Boolean = false
  ) : CreatePinViewState()

  @Parcelize
  data class PinError(
    var repeatError: Boolean = false
  ) : CreatePinViewState()
}
