/*
 * Carries the mutable, nullable countmessage value nested inside MarkAsReadBusiness.
 */
package com.pelvovio.ced.domain.operations.comunications.markMessageAsRead

data class MarkAsReadCounterBusiness(
    var countmessage: Int? = null
)
