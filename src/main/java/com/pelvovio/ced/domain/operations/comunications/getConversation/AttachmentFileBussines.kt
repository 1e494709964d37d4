package com.pelvovio.ced.domain.operations.comunications.getConversation

/**
 * Every field is nullable and defaults to null, so instances can be partial.
 */
data class AttachmentFileBussines(
    var id: String? = null,
    var attachment_name: String? = null,
    var type: String? = null,
    var url: String? = null)
