/*
 * Holds one message attachment; every field is nullable and defaults to null.
 */
package com.pelvovio.ced.data.operations.comunications.getConversation

data class AttachmentFileResponse constructor(
    var id:String?=null,
    var attachmentName:String?=null,
    var type:String?=null,
    var url:String?=null
)
