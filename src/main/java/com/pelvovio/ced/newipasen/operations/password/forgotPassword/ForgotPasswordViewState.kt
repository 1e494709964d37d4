/*
 * Holds the single mutable, parcelable state of the forgot-password screen, which
 * ForgotPasswordViewModel edits in place and republishes.
 */
package com.pelvovio.ced.newipasen.operations.password.forgotPassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ForgotPasswordViewState : Parcelable {


    @Parcelize
    data class ForgotPassword(
        var error: String = "",
        var forgotpasswordOk: Boolean = true,
        var loading: Boolean = false,
        var id: Boolean = true,
        var enableButton: Boolean = false
    ) : ForgotPasswordViewState()


}
