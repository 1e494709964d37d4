/*
 * Copies the domain input's page number into the data-layer request sent to the service.
 */
package com.pelvovio.ced.data.operations.comunications.getAlerts

import com.pelvovio.ced.domain.operations.comunications.getAlerts.GetAlertsInput

fun GetAlertsInput.toRequest() : GetAlertsRequest {
    return GetAlertsRequest(this.page)
}
