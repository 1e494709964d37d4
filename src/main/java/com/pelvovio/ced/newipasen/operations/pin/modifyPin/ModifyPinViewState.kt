/*
 * Parcelable view states for the PIN screen: Pin carries the flags of the last keypad action, and
 * PinError marks a repeated entry that did not match.
 */
package com.pelvovio.ced.newipasen.operations.pin.modifyPin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ModifyPinViewState : Parcelable {

    @Parcelize
    data class Pin(var digitAdded: String? = null,
                   var digitRemoved: Boolean = false,
                   var repeatPin: Boolean = false,
                   var loading: Boolean = false): ModifyPinViewState()

    @Parcelize
    data class PinError(var repeatError: Boolean =  false): ModifyPinViewState()

}
