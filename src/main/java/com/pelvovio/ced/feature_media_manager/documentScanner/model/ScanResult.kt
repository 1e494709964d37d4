package com.pelvovio.ced.feature_media_manager.documentScanner.model

import com.pelvovio.ced.feature_media_manager.addAttachmentDialog.AddAttachmentOption
import com.pelvovio.ced.newiseneca.presentation.views.addAttachmentDialog.model.Attachment
import java.io.File
import java.io.Serializable

/**
 * PDF built from the scanned pages. ScannerActivity returns it under "scan_result"; it is
 * Serializable so it can travel in the result intent.
 */
data class ScanResult(
    override val file: File,
    val pageCount: Int,
    override val fileName: String,
    override val size: Long
) : Attachment, Serializable {
    override val option: AddAttachmentOption
        get() = AddAttachmentOption.ScanDocument
}
