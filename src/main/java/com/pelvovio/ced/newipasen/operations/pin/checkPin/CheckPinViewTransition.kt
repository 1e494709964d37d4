/*
 * Lists every outcome the PIN check can hand to its view as one closed set, so a `when` over it
 * can be exhaustive; outcomes without data are singletons, the rest carry values.
 */
package com.pelvovio.ced.newipasen.operations.pin.checkPin

import com.pelvovio.ced.domain.RepositoryFailure

sealed class CheckPinViewTransition {
    object OnFingerPrint: CheckPinViewTransition()
    object OnPinOk: CheckPinViewTransition()
    object OnBackToLogin: CheckPinViewTransition()
    object OnPasenLite: CheckPinViewTransition()
    data class OnAccessWithPassword(val userName:String?) : CheckPinViewTransition()
    object OnNoInternetError: CheckPinViewTransition()
    object OnServerError: CheckPinViewTransition()
    /**
     * The two trailing fields default to null, so callers may give just error and errorCode.
     */
    data class OnUnathorizedError(val error:String?, val errorCode:String?, val twoFactorToken: String? = null, val sendToNumber : String? = null): CheckPinViewTransition()
    data class OnRepositoryException(val message: String?): CheckPinViewTransition()
    object OnUnknownError: CheckPinViewTransition()
    object UserIncorrect: CheckPinViewTransition()
    object UserBlocked: CheckPinViewTransition()
    /**
     * A plain class, not a data class, so two instances compare by identity.
     */
    class ShowRepositoryError(val error: RepositoryFailure): CheckPinViewTransition()
}
