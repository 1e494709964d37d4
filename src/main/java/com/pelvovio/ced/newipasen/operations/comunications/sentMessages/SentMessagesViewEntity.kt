/*
 * Converts conversation and sent-message business models into SentItemMessageViewEntity for the
 * sent list. The conversation mapper replaces nulls with defaults (0, false, empty strings, empty
 * list) and takes the sender name from its caller. The sent-item mapper copies fields across and
 * gives each recipient a color.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessages

import com.pelvovio.ced.domain.operations.comunications.getConversation.ConversationMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.getSentMessages.SentItemMessageBusiness
import com.pelvovio.ced.newipasen.operations.ColorsEnum
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.AttachmentFileViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.SenderViewEntity

data class SentMessagesViewEntity(
    var data: List<SentItemMessageViewEntity>
)

/**
 * id_notification is always an empty string here, and isdrawingpin, senders, enrollment and
 * student are not passed, so they take the constructor's defaults.
 */
fun ConversationMessageBusiness.toSentPresentation(sender:String) = SentItemMessageViewEntity(
    id =  id?:0,
    id_notification =  "",
    type = type.toString(),
    isread =  isread?:false,
    sender = sender,
    has_adj =  has_attachments?:false,
    subject = subject?:"",
    body_message =  body_message?:"",
    date =  date?:"",
    attachments = attachments?.map {b -> AttachmentFileViewEntity(b.id,b.attachment_name?:"",b.url?:"",b.type?:"") }?: listOf()
)


fun SentItemMessageBusiness.toSentPresentation() = SentItemMessageViewEntity(
        id =  this.id,
        id_notification =  this.id_notification,
        type = this.type,
        isdrawingpin =  this.isdrawingpin,
        isread =  this.isread,
        sender = this.sender,
        has_adj =  this.has_adj,
        subject = this.subject,
        body_message =  this.body_message,
        date =  this.date,
        senders =  this.senders
                .mapIndexed { index, student -> SenderViewEntity(student.id_user, student.isread, student.name,
                    ColorsEnum.STUDENTS.getColor(index)) },
        attachments = this.attachments.map{a -> AttachmentFileViewEntity(a.id, a.attachment_name, a.url, a.type )},
        enrollment =  this.enrollment,
        student = this.student
    )
