/*
 * Holds a ready-made composable lambda that draws AddAttachmentMenu with all four attachment
 * options and an empty selection callback, for use as sample menu content.
 */
package com.pelvovio.ced.feature_media_manager.addAttachmentDialog.composable

import androidx.compose.runtime.Composable

import com.pelvovio.ced.feature_media_manager.addAttachmentDialog.AddAttachmentOption

import kotlinx.collections.immutable.toImmutableList

/**
 * Shared composable content that captures no state: the attachment menu with every option.
 */
object ComposableSingletonsAddAttachmentMenuKt {
    /**
     * The option list is rebuilt each time this lambda composes. Selecting an item does nothing.
     */
    internal val addAttachmentMenuPreviewContent: @Composable () -> Unit = {
        val options = listOf(
            AddAttachmentOption.OpenCameraForPhoto,
            AddAttachmentOption.AddImageOrVideo,
            AddAttachmentOption.ScanDocument,
            AddAttachmentOption.UploadDocument
        ).toImmutableList()
        AddAttachmentMenu(
            options,
            {
            }
        )
    }
}
