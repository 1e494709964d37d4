/*
 * Mutable data for one outgoing message; every field has a default, so a bare instance has empty
 * text and lists and allows responses.
 */
package com.pelvovio.ced.domain.operations.comunications.sendMessage

import java.io.File

data class SendMessageInput (
    var subject : String = "",
    var message : String = "",
    var recipient : List<UserIdInput> = listOf(),
    var attachments : List<File> = listOf(),
    var resent_message_id: Int = 0,
    var resent_attachments: List<String>? = null,
    var allowResponse: Boolean = true
)
