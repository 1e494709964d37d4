/*
 * Lists the one-off events the contrary list view model sends to its view: one per error kind it
 * maps, carrying the known error, unauthorized text or exception text as payload, plus ShowDetail
 * with a tapped item's record.
 */
package com.pelvovio.ced.newipasen.operations.student.contrary.contraryList

import com.pelvovio.ced.domain.operations.student.contrary.ContraryBusiness
import com.pelvovio.ced.domain.operations.student.contrary.ContraryError

sealed class ContraryViewTransition {
    class ShowKnowError(val error: ContraryError) : ContraryViewTransition()
    object ShowNoInternetError : ContraryViewTransition()
    data class ShowUnauthorizedError(val error: String) : ContraryViewTransition()
    object ShowServerError : ContraryViewTransition()
    object ShowUnknownError : ContraryViewTransition()
    class ShowExceptionError(val message: String) : ContraryViewTransition()
    class ShowDetail(val item: ContraryBusiness) : ContraryViewTransition()
}
