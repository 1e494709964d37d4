/*
 * One-shot events emitted by the view model, either an error kind mapped from a failure or
 * navigation to a tapped item's detail. Object cases carry nothing, and the others carry error
 * text, a known error or the item.
 */
package com.pelvovio.ced.newipasen.operations.student.authorizations.authList

import com.pelvovio.ced.domain.operations.student.authorizations.getAuthList.AuthListError

sealed class AuthListViewTransition {
    class ShowKnowError(val error: AuthListError): AuthListViewTransition()
    object ShowNoInternetError: AuthListViewTransition()
    data class ShowUnauthorizedError(val error: String?): AuthListViewTransition()
    object ShowServerError: AuthListViewTransition()
    object ShowUnknownError: AuthListViewTransition()
    data class ShowExceptionError(val message: String): AuthListViewTransition()
    data class OnDetail (val authListItemViewEntity: AuthListItemViewEntity): AuthListViewTransition()

}
