/*
 * One-off outcomes of a forgot-password request: success, or an error kind mapped from a
 * RepositoryFailure, with two kinds carrying its optional text.
 */
package com.pelvovio.ced.newipasen.operations.password.forgotPassword

sealed class ForgotPasswordViewTransition {

    object OnForgotPasswordSuccess : ForgotPasswordViewTransition()

    object OnNoInternetError : ForgotPasswordViewTransition()

    object OnServerError : ForgotPasswordViewTransition()

    data class OnUnathorizedError(val error: String?) : ForgotPasswordViewTransition()

    data class OnRepositoryException(val message: String?) : ForgotPasswordViewTransition()

    object OnUnknownError : ForgotPasswordViewTransition()
}
