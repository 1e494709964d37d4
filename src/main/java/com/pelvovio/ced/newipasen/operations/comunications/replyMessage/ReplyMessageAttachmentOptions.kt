/*
 * Supplies the attachment dialog setup for replying to a message: three fixed choices (camera
 * photo, document scan and document upload) with several picks allowed.
 */
package com.pelvovio.ced.newipasen.operations.comunications.replyMessage

import com.pelvovio.ced.feature_media_manager.addAttachmentDialog.AddAttachmentOption
import com.pelvovio.ced.feature_media_manager.addAttachmentDialog.AttachmentDialogConfig

/**
 * Configuración de opciones de adjuntos para Responder Mensaje.
 * Permite selección múltiple.
 */
object ReplyMessageAttachmentOptions : AttachmentDialogConfig {
    override val options: List<AddAttachmentOption> = listOf(
        AddAttachmentOption.OpenCameraForPhoto,
        AddAttachmentOption.ScanDocument,
        AddAttachmentOption.UploadDocument
    )

    override val allowMultipleSelection: Boolean = true
}
