/*
 * Holds one attachment as immutable values, so equality and copies follow all four fields.
 */
package com.pelvovio.ced.newiseneca.presentation.views.addAttachmentDialog.model

import com.pelvovio.ced.feature_media_manager.addAttachmentDialog.AddAttachmentOption

import java.io.File

data class GenericAttachment(
    override val file: File,
    override val fileName: String,
    override val size: Long,
    override val option: AddAttachmentOption,
) : Attachment
