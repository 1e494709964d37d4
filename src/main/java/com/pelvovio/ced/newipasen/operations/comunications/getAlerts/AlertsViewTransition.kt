/*
 * Names the failure outcomes the alerts screen can move to; only the unauthorized and repository
 * cases carry text, and the rest are singletons.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getAlerts

sealed class AlertsViewTransition{
    object OnServerError: AlertsViewTransition()
    object OnNoInternetError: AlertsViewTransition()
    data class OnUnauthorizedError(var error: String): AlertsViewTransition()
    data class OnRepositoryException(val message: String?): AlertsViewTransition()
    object OnUnknownError: AlertsViewTransition()

}
