package com.pelvovio.ced.feature_media_manager.addAttachmentDialog

/**
 * Gives the options the dialog shows and whether several attachments may be added.
 */
interface AttachmentDialogConfig {
    val options: List<AddAttachmentOption>

    /** Indica si se permite añadir varios adjuntos. */
    val allowMultipleSelection: Boolean
}
