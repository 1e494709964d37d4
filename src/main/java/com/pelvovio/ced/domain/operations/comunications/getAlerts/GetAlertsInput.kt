/*
 * Parameters for GetAlerts: just the page number of alerts to load.
 */
package com.pelvovio.ced.domain.operations.comunications.getAlerts

data class GetAlertsInput(
    val page: Int
)
