/*
 * Request body sent by the delete-message POST; every field may be null.
 */
package com.pelvovio.ced.data.operations.comunications.deleteMessage

data class DeleteMessageRequest (
    var id:Int? = null,
    var id_message:Int? = null,
    var delete:Boolean? = null
)
