/*
 * Models one received message for the domain layer, carrying its flags, text fields and nested
 * sender, attachment and tag models.
 */
package com.pelvovio.ced.domain.operations.comunications.getReceivedMessages

import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import com.pelvovio.ced.domain.operations.comunications.getConversation.SenderBusiness
import com.pelvovio.ced.domain.operations.comunications.getTags.TagBusiness

/**
 * Every property is a mutable var with a default except enrollment and student, which each
 * constructor call must pass, though null is allowed; id_message and attachments may also hold
 * null.
 */
data class ReceivedItemMessageBusiness(
    var id_message:Int? = 0,
    var id:Int = 0,
    var id_notification:String = String.toString(),
    var type: String = String.toString(),
    var isdrawingpin: Boolean = false,
    var isread: Boolean = false,
    var sender: String = String.toString(),
    var has_adj: Boolean = false,
    var subject: String = String.toString(),
    var body_message: String = String.toString(),
    var date: String = String.toString(),
    var senders: List<SenderBusiness> = emptyList(),
    var attachments:List<AttachmentFileBussines>? = emptyList(),
    var enrollment: String?,
    var student: String?,
    var tags: List<TagBusiness> = emptyList(),
    var isfavorite: Boolean = false,
    var drawSeparator: Boolean = false,
)
