/*
 * Holds one sent-message record. Missing values fall back to empty strings, zero, false or empty
 * lists, while student and enrollment stay null.
 */
package com.pelvovio.ced.data.operations.comunications.getSentMessages

import com.pelvovio.ced.domain.operations.comunications.getSentMessages.SentItemMessageBusiness

data class SentMessageItemResponse(
    var id: Int = 0,
    var id_notification: String = "",
    var type: String = "",
    var isdrawingpin: Boolean = false,
    var isread: Boolean = false,
    var sender: String = "",
    var has_adj: Boolean = false,
    var subject: String = "",
    var body_message: String = "",
    var date: String = "",
    var senders: List<SenderResponse> = emptyList(),
    var attachments: List<AttachmentFileResponse> = emptyList(),
    var student: String? = null,
    var enrollment: String? = null
) {
    fun toDomain() = SentItemMessageBusiness(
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
        student,
        enrollment,
        )
}
