/*
 * Row model for the alert list, with a header or body type.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getAlerts

data class AlertsViewEntity(
    val type: Int,
    var date: String,
    var message: String
) {
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_BODY = 1
    }
}
