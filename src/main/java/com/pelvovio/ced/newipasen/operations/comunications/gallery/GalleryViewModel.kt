/*
 * Forwards a gallery download request for one attachment to FileManager.
 */
package com.pelvovio.ced.newipasen.operations.comunications.gallery

import com.pelvovio.ced.commons_android.FileManager
import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import com.pelvovio.ced.newipasen.base.BaseViewModel

class GalleryViewModel(private val fileManager: FileManager) : BaseViewModel<GalleryViewState, GalleryViewTransition>() {

    fun downloadFile(attachmentFileBussines: AttachmentFileBussines, token: String) {
        // Passes the url, attachment_name and type as strings, followed by the token, in the order
        // FileManager expects.
        fileManager.downloadFile(attachmentFileBussines.url.toString(),
            attachmentFileBussines.attachment_name.toString(),
            attachmentFileBussines.type.toString(), token, true)
    }
}
