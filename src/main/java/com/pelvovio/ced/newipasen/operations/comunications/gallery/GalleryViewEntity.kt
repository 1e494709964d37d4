/*
 * Holds the attachments handed to the gallery, and is Serializable so it can travel in a fragment
 * argument Bundle.
 */
package com.pelvovio.ced.newipasen.operations.comunications.gallery

import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import java.io.Serializable

data class GalleryViewEntity(
    val attachments: List<AttachmentFileBussines>
) : Serializable {

    /**
     * Keeps only attachments whose type exactly equals "png", "jpg" or "jpeg", and the match is
     * case-sensitive; types [png, pdf, JPG] yield just [png].
     */
    fun toGallery(): GalleryViewEntity {
        return GalleryViewEntity(
            attachments.filter { it.type == PNG_KEY || it.type == JPG_KEY || it.type == JPEG_KEY }
        )
    }

    companion object {
        const val PNG_KEY = "png"
        const val JPG_KEY = "jpg"
        const val JPEG_KEY = "jpeg"
    }
}
