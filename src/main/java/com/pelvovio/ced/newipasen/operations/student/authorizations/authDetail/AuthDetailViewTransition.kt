/*
 * Lists the one-shot outcomes the authorization detail screen reacts to: several error kinds, two
 * carrying an optional message, plus signing failure and signing success.
 */
package com.pelvovio.ced.newipasen.operations.student.authorizations.authDetail

sealed class AuthDetailViewTransition {
    data class OnUnauthorizedError(val error: String?) : AuthDetailViewTransition()
    data class OnRepositoryException(val message: String?) : AuthDetailViewTransition()
    object OnUnknownError: AuthDetailViewTransition()
    object OnServerError: AuthDetailViewTransition()
    object OnNoInternetError: AuthDetailViewTransition()
    object OnSignError: AuthDetailViewTransition()
    object OnSignedOk: AuthDetailViewTransition()
}
