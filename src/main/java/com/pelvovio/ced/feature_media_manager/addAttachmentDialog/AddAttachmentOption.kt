package com.pelvovio.ced.feature_media_manager.addAttachmentDialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelvovio.ced.feature_media_manager.R

/**
 * Each option pairs an icon with a label. Some pairs share both resources:
 * ScanDocumentFromClipboard matches ScanDocument, AddImage matches AddImageOrVideo, and
 * UploadDocument matches UploadPdfFile. The screen alone cannot tell them apart, so code must
 * compare the objects, not the ids. Being sealed keeps every when over the options exhaustive.
 */
sealed class AddAttachmentOption(
    @DrawableRes val iconResId: Int,
    @StringRes val labelResId: Int
) {
    /** Abre la cámara para hacer una foto. */
    data object OpenCameraForPhoto : AddAttachmentOption(
        iconResId = R.drawable.ic_add_attachment_open_camera,
        labelResId = R.string.add_attachment_open_camera
    )

    /** Escanea un documento con la cámara. */
    data object ScanDocument : AddAttachmentOption(
        iconResId = R.drawable.ic_add_attachment_scan_document,
        labelResId = R.string.add_attachment_scan_document
    )

    /** Importa un PDF desde el almacenamiento. */
    data object UploadPdfFile : AddAttachmentOption(
        iconResId = R.drawable.ic_add_attachment_upload_document,
        labelResId = R.string.add_attachment_upload_document
    )

    /** Escanea un documento a partir de una imagen del portapapeles. */
    data object ScanDocumentFromClipboard : AddAttachmentOption(
        iconResId = R.drawable.ic_add_attachment_scan_document,
        labelResId = R.string.add_attachment_scan_document
    )

    /** Añade una imagen o un vídeo. */
    data object AddImageOrVideo : AddAttachmentOption(
        iconResId = R.drawable.ic_add_attachment_add_image,
        labelResId = R.string.add_attachment_add_image
    )

    /** Añade una imagen. */
    data object AddImage : AddAttachmentOption(
        iconResId = R.drawable.ic_add_attachment_add_image,
        labelResId = R.string.add_attachment_add_image
    )

    /** Sube un documento. */
    data object UploadDocument : AddAttachmentOption(
        iconResId = R.drawable.ic_add_attachment_upload_document,
        labelResId = R.string.add_attachment_upload_document
    )
}
