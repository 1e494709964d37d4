/*
 * Plain fields describing a reply; only allowResponse may be null.
 */
package com.pelvovio.ced.data.operations.comunications.replyMessage

data class ReplyMessageRequest(
    val id: Int,
    val id_message: Int,
    val body_message: String,
    val allowResponse: Boolean?
)
