/*
 * One-off events the registration view model emits: a success carrying the returned message, plus
 * one event per repository or business failure. The unauthorized and repository-exception events
 * carry optional text from the failure.
 */
package com.pelvovio.ced.newipasen.operations.register

sealed class RegisterUserViewTransition {

    data class OnUserRegisteredSuccess(val message: String?) : RegisterUserViewTransition()
    object OnNoInternetError : RegisterUserViewTransition()
    object OnServerError : RegisterUserViewTransition()
    data class OnUnathorizedError(val error: String?) : RegisterUserViewTransition()
    data class OnRepositoryException(val message: String?) :
        RegisterUserViewTransition()

    object OnUnknownError : RegisterUserViewTransition()
    object OnRegisteredUserError : RegisterUserViewTransition()
    object OnNotCoincidentUserError : RegisterUserViewTransition()
    object OnSMSUserError : RegisterUserViewTransition()
}
