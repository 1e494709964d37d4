/*
 * Two extension functions that turn a domain conversation message or a sent-item view entity into
 * a NewMessageViewEntity. Both leave id_notification empty, set isdrawingpin to false and leave
 * senders empty. Both rebuild each attachment as an AttachmentFileViewEntity, with a null name,
 * url or type replaced by an empty string.
 */
package com.pelvovio.ced.newipasen.operations.comunications.newMessage

import com.pelvovio.ced.domain.operations.comunications.getConversation.ConversationMessageBusiness
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.AttachmentFileViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.sentMessages.SentItemMessageViewEntity

/**
 * Nullable fields get defaults: id 0, isread and has_attachments false, and text fields "". A null
 * attachments list becomes an empty list. The sender comes from the caller, not from the message.
 */
fun ConversationMessageBusiness.toNewMessagePresentation(sender: String): NewMessageViewEntity{
    return NewMessageViewEntity(
            id ?: 0,
            "",
            type.toString(),
            false,
            isread ?: false,
            sender,
            has_attachments ?: false,
            subject ?: "",
            body_message ?: "",
            date ?: "",
            emptyList(),
            attachments?.map { attachments ->  AttachmentFileViewEntity(
                    attachments.id,
                    attachments.attachment_name ?: "",
                    attachments.url ?: "",
                    attachments.type ?: ""
            )} ?: emptyList(),


    )
}

/**
 * Copies the sent item's fields without null checks. Only the attachment name, url and type get
 * empty-string fallbacks.
 */
fun SentItemMessageViewEntity.toNewMessagePresentation(): NewMessageViewEntity{
    return NewMessageViewEntity(
            id,
            "",
            type ,
            false,
            isread,
            sender,
            has_adj,
            subject ,
            body_message ,
            date ,
            emptyList(),
            attachments.map { attachments ->  AttachmentFileViewEntity(
                    attachments.id,
                    attachments.attachment_name ?: "",
                    attachments.url ?: "",
                    attachments.type ?: ""
            )}

    )
}
