/*
 * Supplies an attachment dialog config for absence justification that offers two choices, scanning
 * or uploading a document, with multiple selection turned off.
 */
package com.pelvovio.ced.newipasen.operations.student.justifyabsence

import com.pelvovio.ced.feature_media_manager.addAttachmentDialog.AddAttachmentOption
import com.pelvovio.ced.feature_media_manager.addAttachmentDialog.AttachmentDialogConfig

object JustifyAbsenceAttachmentOptions: AttachmentDialogConfig {

    override val allowMultipleSelection: Boolean = false
    override val options: List<AddAttachmentOption> = listOf(
        AddAttachmentOption.ScanDocument,
        AddAttachmentOption.UploadDocument
    )

}
