/*
 * Parcelable screen state for registration, with one mutable variant whose defaults mark both
 * fields valid, loading off and the button disabled.
 */
package com.pelvovio.ced.newipasen.operations.register

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RegisterUserViewState: Parcelable {
    @Parcelize
    data class RegisterUser(
        var error: String = "",
        var registerOk : Boolean = true,
        var loading: Boolean = false,
        var dni: Boolean = true,
        var phone: Boolean = true,
        var enableButton: Boolean = false
    ): RegisterUserViewState()
}
