/*
 * Holds one alert for the domain layer; only viewType is mutable, and subject alone defaults to
 * null.
 */
package com.pelvovio.ced.domain.operations.comunications.getAlerts

data class AlertBusiness(
    val id: Int,
    val manual: Boolean,
    val type: String,
    val subject: String? = null,
    val isread: Boolean,
    val date: String,
    val hasAttachment: Boolean,
    val sender: String,
    val message: String,
    var viewType: Int?
)
