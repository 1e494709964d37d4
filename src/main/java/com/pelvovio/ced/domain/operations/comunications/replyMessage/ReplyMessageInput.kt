/*
 * Reply request in which every field is required except attachments, which defaults to an empty
 * list of files.
 */
package com.pelvovio.ced.domain.operations.comunications.replyMessage

import java.io.File

data class ReplyMessageInput(
    val id: Int,
    val id_message: Int,
    val body_message: String,
    val attachments: List<File> = emptyList(),
    val allowResponse: Boolean
)
