package com.pelvovio.ced.data.operations.comunications.getAlerts

/**
 * Only subject may be absent and defaults to null; date stays a raw string.
 */
data class AlertItemResponse(val id: Int,
                             val manual: Boolean,
                             val type: String,
                             val subject: String? = null,
                             val isread: Boolean,
                             val date: String,
                             val hasAttachment: Boolean,
                             val sender: String,
                             val message: String)
