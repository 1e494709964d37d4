package com.pelvovio.ced.feature_media_manager.addAttachmentDialog

import android.Manifest
import android.os.Build

/**
 * Image options need no permission from API 33 (TIRAMISU), because READ_EXTERNAL_STORAGE no longer
 * grants media access there. sanitizeFileName keeps only the part after the last '/', '\' or ':'.
 * For example, "a/b:c d.png" becomes "c_d.png". A name ending in a separator gives an empty
 * string.
 */
object AttachmentHandlerUtils {

    /**
     * Retorna el permiso Android necesario para la opción dada, o `null` si no requiere uno explícito.
     */
    fun getRequiredPermission(
        option: AddAttachmentOption,
        sdkInt: Int = Build.VERSION.SDK_INT
    ): String? = when (option) {
        is AddAttachmentOption.OpenCameraForPhoto,
        is AddAttachmentOption.ScanDocument,
        is AddAttachmentOption.ScanDocumentFromClipboard -> Manifest.permission.CAMERA

        is AddAttachmentOption.AddImage,
        is AddAttachmentOption.AddImageOrVideo ->
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) null else Manifest.permission.READ_EXTERNAL_STORAGE

        is AddAttachmentOption.UploadDocument,
        is AddAttachmentOption.UploadPdfFile -> null
    }

    /**
     * Extrae el nombre de archivo de [original] sin rutas, sustituye los caracteres no permitidos por `_`
     * y lo limita a 255 caracteres.
     */
    fun sanitizeFileName(original: String): String =
        original.substringAfterLast('/').substringAfterLast('\\').substringAfterLast(':')
            .replace(Regex("[^a-zA-Z0-9._-]"), "_")
            .take(255)
}
