/*
 * Wraps the received alert pages, each with a notification list and an unread count.
 */
package com.pelvovio.ced.data.operations.comunications.getAlerts

data class AlertResponse(val data: List<AlertDataResponse>)
