/*
 * Result of deleting a message, with an optional counter that defaults to null.
 */
package com.pelvovio.ced.domain.operations.comunications.deleteMessage

data class DeleteMessageBusiness(
    val data: DeleteMessageCounterBusiness? = null

)
