/*
 * Wraps the optional counter that comes back when a message is marked as read.
 */
package com.pelvovio.ced.domain.operations.comunications.markMessageAsRead

data class MarkAsReadBusiness (
    val data: MarkAsReadCounterBusiness? = null
)
