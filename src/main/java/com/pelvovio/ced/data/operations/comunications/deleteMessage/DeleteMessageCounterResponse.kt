/*
 * Holds the message count returned after a delete; null when absent.
 */
package com.pelvovio.ced.data.operations.comunications.deleteMessage

data class DeleteMessageCounterResponse(
    var countmessage:Int? = null
)
