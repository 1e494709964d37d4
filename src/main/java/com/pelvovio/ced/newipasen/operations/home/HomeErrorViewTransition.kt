/*
 * Lists the error outcomes the home screen can move to; only the unauthorized and repository cases
 * carry an optional message.
 */
package com.pelvovio.ced.newipasen.operations.home

sealed class HomeErrorViewTransition {
    object OnNoInternetError : HomeErrorViewTransition()
    object OnServerError : HomeErrorViewTransition()
    object OnUnknownError : HomeErrorViewTransition()
    data class OnUnathorizedError(val error: String?) : HomeErrorViewTransition()
    data class OnRepositoryException(val message: String?) : HomeErrorViewTransition()
}
