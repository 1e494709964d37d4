package com.pelvovio.ced.domain.operations.comunications.getConversation

import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so instances can be partial. Serializable, as the
 * GalleryViewEntity that holds them is.
 */
data class AttachmentFileBussines(
    var id: String? = null,
    var attachment_name: String? = null,
    var type: String? = null,
    var url: String? = null) : Serializable
