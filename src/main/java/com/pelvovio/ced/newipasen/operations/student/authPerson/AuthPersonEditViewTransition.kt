/*
 * Lists the one-off events the edit screen can be asked to show, apart from its kept state. These
 * are save or delete success, a known domain error, and no-internet, unauthorized, server, unknown
 * or exception failures.
 */
package com.pelvovio.ced.newipasen.operations.student.authPerson

import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonEditError

sealed class AuthPersonEditViewTransition {
    class ShowKnowError(val error: AuthPersonEditError) : AuthPersonEditViewTransition()

    object ShowSuccessSaveMessage : AuthPersonEditViewTransition()
    object ShowSuccessDeleteMessage : AuthPersonEditViewTransition()
    object ShowNoInternetError : AuthPersonEditViewTransition()
    /**
     * The message may be null.
     */
    data class ShowUnauthorizedError(val error: String?) : AuthPersonEditViewTransition()
    object ShowServerError : AuthPersonEditViewTransition()
    object ShowUnknownError : AuthPersonEditViewTransition()
    class ShowExceptionError(val message: String): AuthPersonEditViewTransition()
}
