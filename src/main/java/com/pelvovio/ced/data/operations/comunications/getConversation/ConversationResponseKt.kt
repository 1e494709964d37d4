@file:JvmName("ConversationResponseKt")

package com.pelvovio.ced.data.operations.comunications.getConversation

import com.pelvovio.ced.data.operations.comunications.getTags.toDomain
import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import com.pelvovio.ced.domain.operations.comunications.getConversation.ConversationDataBusiness
import com.pelvovio.ced.domain.operations.comunications.getConversation.ConversationMessageBusiness

fun AttachmentFileResponse.toDomain() : AttachmentFileBussines{
    return AttachmentFileBussines(
        id = id,
        attachment_name = attachmentName,
        type = type,
        url = url
    )
}

fun ConversationMessageResponse.toDomain() : ConversationMessageBusiness{
    return ConversationMessageBusiness(
        id_message = id_message,
        id = id,
        subject = subject,
        date = date,
        has_attachments = has_attachments,
        attachments = attachments?.map { it.toDomain() },
        body_message = body_message,
        isread = isread,
        canreply = canreply,
        type = type,
        enrollment = enrollment,
        student = student,
        tags = tags.map { it.toDomain() },
        isdrawingpin = isDrawingPin,
        isfavorite = isFavorite
        )
}

fun ConversationDataResponse.toDomain(): ConversationDataBusiness{
    val messages = ArrayList<ConversationMessageBusiness>()
    // A null message list leaves messages empty, so the domain never receives null here.
    this.messages?.forEach {
        messages.add(it.toDomain())
    }
    return  ConversationDataBusiness(
        pages = this.pages,
        messages = messages
    )
}
