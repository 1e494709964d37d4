/*
 * Holds one conversation message where only id_message is required and all other scalar fields are
 * nullable with null defaults.
 */
package com.pelvovio.ced.data.operations.comunications.getConversation

import com.pelvovio.ced.data.operations.comunications.getTags.TagResponse

data class ConversationMessageResponse constructor(
    var id_message:Int,
    var id:Int?=null,
    var subject:String?=null,
    var body_message:String?=null,
    var attachments:List<AttachmentFileResponse>?=null,
    var date:String?=null,
    var has_attachments:Boolean?=null,
    var isread:Boolean?=null,
    var canreply:Boolean?=null,
    var type:Int?=null,
    var enrollment:String?=null,
    var student:String?=null,
    var isDrawingPin: Boolean = false,
    var isFavorite: Boolean = false,
    var tags: List<TagResponse> = listOf()
)
