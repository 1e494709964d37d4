/*
 * Carries the page number sent to the alerts service as a query parameter.
 */
package com.pelvovio.ced.data.operations.comunications.getAlerts

data class GetAlertsRequest(
    val page: Int
)
