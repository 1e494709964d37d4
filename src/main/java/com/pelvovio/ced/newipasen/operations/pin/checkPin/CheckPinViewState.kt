/*
 * Holds the PIN-check screen's state as one of two Parcelable kinds. Pin carries the last digit
 * change, credentials and status flags, and PinError carries an error flag. @Parcelize supplies
 * their Parcelable code so either can be stored in a Bundle.
 */
package com.pelvovio.ced.newipasen.operations.pin.checkPin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CheckPinViewState: Parcelable{

    @Parcelize
    data class Pin(var digitAdded: String? = null,
                   var digitRemoved: Boolean = false,
                   var userName: String? = null,
                   var password: String? = null,
                   var versionOk: Boolean = false,
                   var userFullName: String? = null,
                   var loading: Boolean = false):CheckPinViewState()


    @Parcelize
    data class PinError(var pinError: Boolean = false):CheckPinViewState()
}
