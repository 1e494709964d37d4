/*
 * Wraps a received-message list whose data defaults to null, not empty.
 */
package com.pelvovio.ced.domain.operations.comunications.getReceivedMessages

data class ReceivedMessagesBusiness(
    val data: List<ReceivedItemMessageBusiness>? = null
)
