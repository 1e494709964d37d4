/*
 * Mutable record of one sent message, listed inside SentMessagesBusiness, with sender, subject,
 * body, date, attachments, and read and pin flags.
 */
package com.pelvovio.ced.domain.operations.comunications.getSentMessages

import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import com.pelvovio.ced.domain.operations.comunications.getConversation.SenderBusiness

import java.io.Serializable

/**
 * Java serialization of this class succeeds only if SenderBusiness and AttachmentFileBussines are
 * serializable too.
 */
data class SentItemMessageBusiness(
    var id:Int = 0,
    var id_notification:String = String.toString(),
    var type:String = String.toString(),
    var isdrawingpin:Boolean = false,
    var isread:Boolean = false,
    var sender:String = String.toString(),
    var has_adj:Boolean = false,
    var subject:String = String.toString(),
    var body_message:String = String.toString(),
    var date:String = String.toString(),
    var senders:List<SenderBusiness> = listOf(),
    var attachments:List<AttachmentFileBussines> = listOf(),
    var student:String? = null,
    var enrollment:String? = null
): Serializable
