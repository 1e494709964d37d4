/*
 * Holds the message count from a deletion result; it is null when absent.
 */
package com.pelvovio.ced.domain.operations.comunications.deleteMessage

data class DeleteMessageCounterBusiness(
    var countmessage: Int? = null
)
