/*
 * Lets a fragment collect attachments from the gallery, the camera, the document picker or a
 * document scanner, and reports them through the onResult, onLoading and onError callbacks.
 * showMenu stores the multi-selection flag and opens AddAttachmentDialog. The chosen option then
 * passes a runtime-permission check, either running at once or being parked in pendingOption until
 * the permission launcher answers. executeAction starts one of the activity-result launchers
 * registered when the handler is built. Their callbacks hand URIs or the camera temp file to
 * processUri or processCameraResult, which do file work on the dispatcher and switch to the main
 * thread before calling back.
 */
package com.pelvovio.ced.feature_media_manager.addAttachmentDialog

import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.CaptureVideo
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pelvovio.ced.feature_media_manager.R
import com.pelvovio.ced.feature_media_manager.addAttachmentDialog.AddAttachmentOption.AddImage
import com.pelvovio.ced.feature_media_manager.addAttachmentDialog.AddAttachmentOption.AddImageOrVideo
import com.pelvovio.ced.feature_media_manager.addAttachmentDialog.AddAttachmentOption.OpenCameraForPhoto
import com.pelvovio.ced.feature_media_manager.addAttachmentDialog.AddAttachmentOption.ScanDocument
import com.pelvovio.ced.feature_media_manager.addAttachmentDialog.AddAttachmentOption.ScanDocumentFromClipboard
import com.pelvovio.ced.feature_media_manager.addAttachmentDialog.AddAttachmentOption.UploadDocument
import com.pelvovio.ced.feature_media_manager.addAttachmentDialog.AddAttachmentOption.UploadPdfFile
import com.pelvovio.ced.feature_media_manager.documentScanner.contract.DocumentScannerContract
import com.pelvovio.ced.newiseneca.presentation.views.addAttachmentDialog.model.Attachment
import com.pelvovio.ced.newiseneca.presentation.views.addAttachmentDialog.model.GenericAttachment
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every launcher is registered in the property initializers, so an instance has to be built while
 * the fragment can still register for activity results. dispatcher runs the copying and file-size
 * work.
 */
class AttachmentHandler (
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val fragment: Fragment,
    onResult: (List<out Attachment>) -> Unit,
    onLoading: (Boolean) -> Unit,
    onError: (String) -> Unit
) {
    private val onResult = onResult
    private val onLoading = onLoading
    private val onError = onError

    /**
     * requireContext throws unless the fragment is attached, so construction fails on a detached
     * fragment.
     */
    private val context = fragment.requireContext()
    /**
     * launchCamera sets these before each capture and the camera callbacks read them afterwards. A
     * new capture overwrites them, so only the latest capture can be tracked.
     */
    private var cameraTempUri: Uri? = null
    private var cameraTempFile: File? = null

    // Opción pendiente de permiso y si hay multiselección
    private var pendingOption: AddAttachmentOption? = null
    /**
     * Set by showMenu and read later by executeAction, which may run only after a permission
     * dialog returns.
     */
    private var isMultipleSelectionAllowed: Boolean = false

    /**
     * A null URI means the user cancelled, so nothing is reported and the loading state is never
     * touched.
     */
    private val galleryLauncherSingle = fragment.registerForActivityResult(PickVisualMedia()) { uri ->
        if (uri != null) processUri(listOf(uri), AddAttachmentOption.AddImageOrVideo)
    }
    /**
     * Unlike the single picker, a cancel here gives an empty list that still goes to processUri.
     * That call toggles loading and calls onResult with an empty list.
     */
    private val galleryLauncherMultiple = fragment.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        processUri(uris, AddAttachmentOption.AddImageOrVideo)
    }

    /**
     * On success the temp file is handed over, but only when a URI was prepared. On failure the
     * file reserved in the cache is deleted.
     */
    private val cameraLauncher = fragment.registerForActivityResult(TakePicture()) { success ->
        if (success) {
            cameraTempUri?.let { processCameraResult(cameraTempFile, false) }
        } else {
            cameraTempFile?.delete()
        }
    }

    /**
     * Same as the photo callback, except that the file is passed on without checking
     * cameraTempUri.
     */
    private val videoCameraLauncher = fragment.registerForActivityResult(CaptureVideo()) { success ->
        if (success) {
            processCameraResult(cameraTempFile, true)
        } else {
            cameraTempFile?.delete()
        }
    }

    /**
     * Picked documents are tagged UploadDocument, including those chosen through UploadPdfFile.
     */
    private val documentLauncherSingle = fragment.registerForActivityResult(OpenDocument()) { uri ->
        if (uri != null) processUri(listOf(uri), AddAttachmentOption.UploadDocument)
    }
    private val documentLauncherMultiple = fragment.registerForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        processUri(uris, AddAttachmentOption.UploadDocument)
    }

    /**
     * The scanner contract already returns a finished attachment, so it goes straight to onResult
     * without any loading toggle.
     */
    private val scanLauncher = fragment.registerForActivityResult(DocumentScannerContract()) { result ->
        if (result != null)
            onResult(listOf(result))
    }

    //  Launcher global de permisos
    private val permissionLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // ✅ Si se concede, ejecutamos la acción guardada
            pendingOption?.let { executeAction(it) }
        } else {
            // A refusal only produces the localized error. The option is not run.
            onError(context.getString(R.string.add_attachment_permission_needed))
        }
    }

    /**
     * The flag is stored before the dialog opens because the selection callback, and any later
     * permission callback, rely on it.
     */
    fun showMenu(config: AttachmentDialogConfig){
        isMultipleSelectionAllowed = config.allowMultipleSelection
        AddAttachmentDialog.show(
            fragment.parentFragmentManager,
            config.options)
        { selectedOption ->
            handleActionWithPermissions(selectedOption)
        }
    }

    /**
     * Three paths: no permission needed, permission already held, or permission requested with the
     * option saved for permissionLauncher's callback.
     */
    private fun handleActionWithPermissions(option: AddAttachmentOption) {
        val requiredPermission = getRequiredPermission(option)
        if (requiredPermission == null) {
            // No necesita permisos → ejecutar directamente
            executeAction(option)
            return
        }

        if (permissionIsGranted(requiredPermission)) {
            // ✅ Ya concedido → ejecutar directamente
            executeAction(option)
        } else {
            // ❌ No concedido → lanzar el launcher pertinente
            pendingOption = option
            permissionLauncher.launch(requiredPermission)
        }
    }

    /**
     * Any mapping from an option to a permission lives in AttachmentHandlerUtils. A null result
     * means no check is needed.
     */
    private fun getRequiredPermission(option: AddAttachmentOption): String? {
        return AttachmentHandlerUtils.getRequiredPermission(option)
    }

    private fun permissionIsGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(fragment.requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * AddImage is matched with "is" and the other options by identity. For example, AddImage with
     * multi-selection on launches PickMultipleVisualMedia limited to images. Gallery results are
     * always tagged AddImageOrVideo by the launcher callbacks.
     */
    private fun executeAction(option: AddAttachmentOption) {
        when (option) {
            AddImageOrVideo, is AddImage -> {
                val mediaTypes = if (option is AddImage) {
                    PickVisualMedia.ImageOnly
                } else {
                    PickVisualMedia.ImageAndVideo
                }
                val request = PickVisualMediaRequest(mediaTypes)

                // 🔹 Múltiple o simple según el flag
                if (isMultipleSelectionAllowed) {
                    galleryLauncherMultiple.launch(request)
                } else {
                    galleryLauncherSingle.launch(request)
                }
            }
            // Both scan options start the same scanner contract with no input.
            ScanDocument -> scanLauncher.launch(Unit)
            ScanDocumentFromClipboard -> scanLauncher.launch(Unit)
            OpenCameraForPhoto -> launchCamera(isVideo = false)
            UploadDocument, UploadPdfFile -> {
                // UploadPdfFile limits the picker to PDF. UploadDocument also accepts Word, Excel,
                // zip and plain-text MIME types.
                val mimeTypes = if (option is UploadPdfFile) {
                    arrayOf("application/pdf")
                } else {
                    arrayOf(
                        "application/pdf",
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/vnd.ms-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                        "application/zip",
                        "text/plain"
                    )
                }

                // 🔹 Selección múltiple o única según flag
                if (isMultipleSelectionAllowed) {
                    documentLauncherMultiple.launch(mimeTypes)
                } else {
                    documentLauncherSingle.launch(mimeTypes)
                }
            }
        }
    }

    /**
     * Builds a cache file such as IMG_1700000000000.jpg and exposes it through FileProvider so the
     * camera app can write to it. The authority must match a provider declared for this package,
     * otherwise getUriForFile throws. Any exception is reported through onError with its message
     * appended.
     */
    private fun launchCamera(isVideo: Boolean) {
        try {
            val suffix = if (isVideo) "mp4" else "jpg"
            // Prefijo dinámico según el tipo:
            val prefix = if (isVideo) "VIDEO_" else "IMG_"
            val fileName = "$prefix${System.currentTimeMillis()}.$suffix"

            val tempFile = File(context.cacheDir, fileName)
            cameraTempFile = tempFile
            val uri = FileProvider.getUriForFile(context,
                "${context.packageName}.fileprovider",
                tempFile)
            cameraTempUri = uri

            if (isVideo) {
                videoCameraLauncher.launch(uri)
            } else {
                cameraLauncher.launch(uri)
            }
        } catch (e: Exception) {
            onError(context.getString(R.string.add_attachment_couldnt_prepare_camera)
                + " ${e.message}")
        }
    }

    /**
     * A null file returns before loading is switched on. The size is read on the dispatcher. On
     * the main thread loading is turned off before the single attachment is delivered, and it is
     * always tagged OpenCameraForPhoto.
     */
    private fun processCameraResult(file: File?, isVideo: Boolean) {
        if (file == null) return
        onLoading(true)
        fragment.lifecycleScope.launch(dispatcher) {
            try {
                val fileSize = file.length()
                val fileName = file.name
                Log.d("ATTACHMENTHANDLER", "processCameraResult fileName: $fileName || fileSize: $fileSize")
                withContext(Dispatchers.Main) {
                    onLoading(false)
                    onResult(listOf(GenericAttachment(
                        file, fileName, fileSize, OpenCameraForPhoto
                    )))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    onLoading(false)
                    onError(context.getString(R.string.add_attachment_error_processing_photo)
                        + " ${e.message}")
                }
            }
        }
    }

    /**
     * Each URI is copied into the cache so callers get a real File. If any URI fails, the whole
     * batch goes to onError and no partial list is sent. The finally block turns loading off on
     * the main thread after either outcome.
     */
    private fun processUri(uris: List<Uri>, option: AddAttachmentOption) {
        onLoading(true)
        fragment.lifecycleScope.launch(dispatcher) {
            try {
                val resultList = mutableListOf<GenericAttachment>()

                for (uri in uris) {
                    // 🔹 The name and size are obtained for each URI.
                    var fileName = "unknown"
                    // If the query returns null or has no first row, the name stays "unknown".
                    context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                        val nameIndex = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
                        if (cursor.moveToFirst()) {
                            fileName = AttachmentHandlerUtils.sanitizeFileName(cursor.getString(nameIndex))
                        }
                    }

                    // Example: a picked file shown as report.pdf becomes
                    // temp_1700000000000_report.pdf. The timestamp keeps copies from separate
                    // calls apart.
                    val tempFile = File(context.cacheDir, "temp_${System.currentTimeMillis()}_$fileName")
                    // If openInputStream returns null, nothing is copied and fileSize below reads
                    // 0.
                    context.contentResolver.openInputStream(uri)?.use { input ->
                        tempFile.outputStream().use { output ->
                            input.copyTo(output)
                        }
                    }

                    // The size comes from the copied file, not from the provider's metadata.
                    val fileSize = tempFile.length()
                    resultList.add(GenericAttachment(tempFile, fileName, fileSize, option))
                }

                withContext(Dispatchers.Main) {
                    onResult(resultList) // 🔹 We send the complete list back
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // The exception message is shown when there is one, otherwise the generic
                    // localized error.
                    onError(e.message ?: context.getString(R.string.add_attachment_error))
                }
            } finally {
                withContext(Dispatchers.Main) {
                    onLoading(false)
                }
            }
        }
    }

    /**
     * create takes no dispatcher, so each implementation decides which one the handler uses.
     */
    interface Factory {
        fun create (
            fragment: Fragment,
            onResult: (List<out Attachment>) -> Unit,
            onLoading: (Boolean) -> Unit,
            onError: (String) -> Unit): AttachmentHandler
    }
}
