/*
 * Fixed attachment dialog settings for a new message: camera photo, document scan or document
 * upload, with multiple selection switched on.
 */
package com.pelvovio.ced.newipasen.operations.comunications.newMessage

import com.pelvovio.ced.feature_media_manager.addAttachmentDialog.AddAttachmentOption
import com.pelvovio.ced.feature_media_manager.addAttachmentDialog.AttachmentDialogConfig

object NewMessageAttachmentOptions : AttachmentDialogConfig {
    override val options: List<AddAttachmentOption> = listOf(
        AddAttachmentOption.OpenCameraForPhoto,
        AddAttachmentOption.ScanDocument,
        AddAttachmentOption.UploadDocument
    )

    /**
     * Set to true, so the dialog config permits selecting more than one attachment.
     */
    override val allowMultipleSelection = true
}
