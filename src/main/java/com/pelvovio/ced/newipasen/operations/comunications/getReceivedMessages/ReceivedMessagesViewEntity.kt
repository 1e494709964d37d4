/*
 * Converts a conversation message from the domain layer into the view entity for a
 * received-message row. It also defines a nullable list wrapper for such rows.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getReceivedMessages

import com.pelvovio.ced.domain.operations.comunications.getConversation.ConversationMessageBusiness
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.AttachmentFileViewEntity

data class ReceivedMessagesViewEntity(
    val data: List<ReceivedItemMessageViewEntity>? = null
)

/**
 * Null fields become 0, false or an empty string. id_notification is always empty, and sender
 * comes from the caller rather than the message.
 */
fun ConversationMessageBusiness.toReceivedPresentation(
    sender: String
): ReceivedItemMessageViewEntity =

    ReceivedItemMessageViewEntity(
        id_message = this.id_message ?: 0,
        id = this.id ?: 0,
        id_notification = "",
        type = this.type.toString(),
        isread = this.isread ?: false,
        sender = sender,
        has_adj = this.has_attachments ?: false,
        subject = this.subject ?: "",
        body_message = this.body_message ?: "",
        date = this.date ?: "",
        attachments = this.attachments?.map {
            /**
             * Attachment ids pass through unchanged. A null attachment list becomes an empty list.
             */
            AttachmentFileViewEntity(
                it.id,
                it.attachment_name ?: "",
                it.url ?: "",
                it.type ?: ""
            )
        } ?: listOf()
    )
