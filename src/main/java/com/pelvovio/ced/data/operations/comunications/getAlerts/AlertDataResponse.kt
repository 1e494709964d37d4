/*
 * Holds one page of alerts with its count of unread ones.
 */
package com.pelvovio.ced.data.operations.comunications.getAlerts

data class AlertDataResponse(val notRead: Int,
                             val notifications: List<AlertItemResponse>)
