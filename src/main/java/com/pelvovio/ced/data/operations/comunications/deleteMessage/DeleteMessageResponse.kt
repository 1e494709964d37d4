/*
 * Success payload of the delete call, wrapping the optional message count.
 */
package com.pelvovio.ced.data.operations.comunications.deleteMessage

data class DeleteMessageResponse(
    val data: DeleteMessageCounterResponse? = null
)
