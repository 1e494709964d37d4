/*
 * Closed set of one-shot UI events for the authorised-person list, covering each error kind with
 * its payload where one is needed, plus a delete confirmation.
 */
package com.pelvovio.ced.newipasen.operations.student.authPerson

import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonListError

sealed class AuthPersonListViewTransition {
    class ShowKnowError(val error: AuthPersonListError) : AuthPersonListViewTransition()
    object ShowNoInternetError : AuthPersonListViewTransition()
    data class ShowUnauthorizedError(val error: String?) : AuthPersonListViewTransition()
    object ShowServerError : AuthPersonListViewTransition()
    object ShowUnknownError : AuthPersonListViewTransition()
    class ShowExceptionError(val message: String) : AuthPersonListViewTransition()
    /**
     * Carries only the Int position of the deleted entry, not the entity itself.
     */
    class ShowDeleteSuccessMessage(val position: Int) : AuthPersonListViewTransition()
}
