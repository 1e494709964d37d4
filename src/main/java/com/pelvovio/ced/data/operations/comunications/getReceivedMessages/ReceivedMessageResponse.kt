/*
 * Wraps the received-messages list, which may be absent.
 */
package com.pelvovio.ced.data.operations.comunications.getReceivedMessages

data class ReceivedMessageResponse(
    val data: List<ReceivedMessageItemResponse>? = null
)
