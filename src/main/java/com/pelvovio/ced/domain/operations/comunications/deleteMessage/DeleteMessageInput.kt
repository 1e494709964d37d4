/*
 * Parameters for deleting a message; every field is nullable and defaults to null.
 */
package com.pelvovio.ced.domain.operations.comunications.deleteMessage

data class DeleteMessageInput(
        var id: Int? = null,
        var id_message: Int? = null,
        var delete: Boolean? = null
)
