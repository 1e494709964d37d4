/*
 * Holds one received message as parsed from the response and converts it to the domain
 * ReceivedItemMessageBusiness. The scalar fields pass through unchanged, and the nested sender,
 * attachment and tag lists are converted element by element.
 */
package com.pelvovio.ced.data.operations.comunications.getReceivedMessages

import com.pelvovio.ced.data.operations.comunications.getSentMessages.AttachmentFileResponse
import com.pelvovio.ced.data.operations.comunications.getSentMessages.SenderResponse
import com.pelvovio.ced.data.operations.comunications.getTags.TagResponse
import com.pelvovio.ced.data.operations.comunications.getTags.toDomain
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.ReceivedItemMessageBusiness

/**
 * The enrollment and student fields have no defaults, so every construction must supply them, even
 * as null. id_message is nullable but defaults to 0.
 */
data class ReceivedMessageItemResponse(
    var id_message: Int? = 0,
    var id: Int = 0,
    var id_notification: String  = String.toString(),
    var type: String = String.toString(),
    var isdrawingpin: Boolean = false,
    var isread: Boolean = false,
    var sender: String = String.toString(),
    var has_adj: Boolean = false,
    var subject: String = String.toString(),
    var body_message: String = String.toString(),
    var date: String = String.toString(),
    var senders: List<SenderResponse> = emptyList(),
    var attachments: List<AttachmentFileResponse> = emptyList(),
    var enrollment: String?,
    var student: String?,
    var tags: List<TagResponse> = emptyList(),
    var isFavorite: Boolean = false

) {
    /**
     * The arguments are positional, so their order must match the ReceivedItemMessageBusiness
     * constructor. Empty nested lists map to empty lists.
     */
    fun toDomain() = ReceivedItemMessageBusiness(
        id_message,
        id,
        id_notification,
        type,
        isdrawingpin,
        isread,
        sender,
        has_adj,
        subject,
        body_message,
        date,
        senders.map { it.toDomain() },
        attachments.map { it.toDomain() },
        enrollment,
        student,
        tags.map { it.toDomain() },
        isFavorite
    )
}
