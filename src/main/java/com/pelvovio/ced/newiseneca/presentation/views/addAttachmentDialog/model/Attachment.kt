/*
 * Models a picked attachment as its file, display name, byte size and add option, and formats that
 * size as a two-decimal KB or MB label.
 */
package com.pelvovio.ced.newiseneca.presentation.views.addAttachmentDialog.model

import com.pelvovio.ced.feature_media_manager.addAttachmentDialog.AddAttachmentOption

import java.io.File

interface Attachment {
    val file: File
    val fileName: String
    val size: Long
    val option: AddAttachmentOption
}

fun Attachment.formatFileSize(): String {
    return when {
        // For example, 1048576 bytes gives 1.00 MB and 512 gives 0.50 KB.
        size >= 1024 * 1024 -> {
            val sizeInMB = size / (1024.0 * 1024)
            String.format("%.2f MB", sizeInMB)
        }
        else -> {
            val sizeInKB = size / 1024.0
            String.format("%.2f KB", sizeInKB)
        }
    }
}
