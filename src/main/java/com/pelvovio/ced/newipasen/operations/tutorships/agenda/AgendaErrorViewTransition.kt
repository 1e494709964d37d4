/*
 * A closed set of agenda error outcomes for the view. The unauthorized and repository cases carry
 * a nullable text, and the other three are singletons with no data.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda

sealed class AgendaErrorViewTransition {
    object OnNoInternetError :AgendaErrorViewTransition()
    object  OnServerError: AgendaErrorViewTransition()
    data class OnUnathorizedError(val error: String?): AgendaErrorViewTransition()
    data class OnRepositoryException(val message: String?): AgendaErrorViewTransition()
    object OnUnknownError: AgendaErrorViewTransition()
}
