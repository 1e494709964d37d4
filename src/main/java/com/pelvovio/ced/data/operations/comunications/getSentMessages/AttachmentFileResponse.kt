/*
 * Holds one attachment entry of a sent message and turns it into the domain attachment type.
 */
package com.pelvovio.ced.data.operations.comunications.getSentMessages

import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines

data class AttachmentFileResponse(
    var id: String = "",
    var attachment_name: String = "",
    var url: String = "",
    var type: String = "",
) {
    /**
     * Arguments are passed by position, with type ahead of url, which differs from the field order
     * above.
     */
    fun toDomain() = AttachmentFileBussines(id, attachment_name, type, url)
}
