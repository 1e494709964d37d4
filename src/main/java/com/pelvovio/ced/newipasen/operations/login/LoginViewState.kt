/*
 * Login screen state as a parcelable sealed type of mutable flags.
 */
package com.pelvovio.ced.newipasen.operations.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LoginViewState : Parcelable {
    /**
     * Parcelize generates parceling from these constructor properties; the defaults start with no
     * error and versionOk false.
     */
    @Parcelize
    data class Login(
        var error: String = "",

        var success: Boolean = true,

        var versionOk: Boolean = false,

        var loading: Boolean = false,

        var userOk: Boolean = true,

        var passwordOk: Boolean = true
    ) : LoginViewState()
}
