/*
 * Drives the reply-to-message screen through two state objects. A mutable Reply state holds the
 * attachment list and flags, and a Translate state holds the selected language. Each method
 * mutates one of them and re-posts it through viewState, while one-shot events go out through
 * viewTransition. Attachments arrive via openFilePicker, then handleFileDataResult, which turns
 * each Uri into a File, shrinks large files and rejects duplicate names. replyMessage validates
 * the input, shows loading and hands the trimmed text and the attachments to the ReplyMessage use
 * case. Its result becomes either a failure transition or OnReplyOk, after which the cached
 * attachment files are removed.
 */
package com.pelvovio.ced.newipasen.operations.comunications.replyMessage

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelvovio.ced.commons_android.BitmapUtils
import com.pelvovio.ced.commons_android.FileManager
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.replyMessage.ReplyMessage
import com.pelvovio.ced.domain.operations.comunications.replyMessage.ReplyMessageFailure
import com.pelvovio.ced.domain.operations.comunications.replyMessage.ReplyMessageInput
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.LoadSelectedLanguage
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.SelectedLanguageBusiness
import com.pelvovio.ced.newipasen.base.BaseViewModel
import java.io.File

class ReplyMessageViewModel(
    private val replyMessage: ReplyMessage,
    private val loadSelectedLanguage: LoadSelectedLanguage,
    private val fileManager: FileManager
) : BaseViewModel<ReplyMessageViewState, ReplyMessageViewTransition>() {

    /**
     * Resolved once, on first read: it reuses the current viewState if that is a Reply and
     * otherwise creates a new one. After that, every method mutates and re-posts this same
     * instance.
     */
    val state: ReplyMessageViewState.Reply
            by lazy { viewState.value as? ReplyMessageViewState.Reply ?: ReplyMessageViewState.Reply() }

    /**
     * Follows the same pattern for Translate. If viewState holds a Reply when this is first read,
     * a fresh Translate is created.
     */
    val translateState: ReplyMessageViewState.Translate
            by lazy { viewState.value as? ReplyMessageViewState.Translate ?: ReplyMessageViewState.Translate() }

    fun replyMessage(id: Int, id_message: Int, message: String, allowResponse: Boolean) {
        // validateMessage returns true when the reply is invalid: an empty or blank message together
        // with no attachments.
        if (validateMessage(message, state.attachFileList)) {
            state.errorMessage = true
            viewState.value = state
        } else {
            // Cleared so the posted state is not read as a pending row removal.
            state.fileIndexToRemove = null
            state.loading = true
            viewState.value = state
            // Newlines become "<br/>" after trimming. For example, " hi\nthere \n" is sent as
            // "hi<br/>there".
            val input = ReplyMessageInput(
                id,
                id_message,
                message.trim().replace("\n", "<br/>"),
                state.attachFileList,
                allowResponse
            )
            // The callback clears loading and re-posts the state before folding, so the spinner
            // stops on both success and failure.
            replyMessage(input) {
                state.loading = false
                viewState.value = state
                it.fold(::handleReplyFailure, ::handleReplySuccess)
            }
        }
    }

    private fun validateMessage(message: String, attachList: List<File>): Boolean {
        return message.isBlank() && attachList.isEmpty()
    }

    private fun handleReplyFailure(failure: ReplyMessageFailure) {
        viewTransition.value = when (failure) {
            is ReplyMessageFailure.Repository -> handleRepositoryFailure(failure.error)
            is ReplyMessageFailure.Know -> ReplyMessageViewTransition.OnUnknownError
        }
    }

    /**
     * Cached files are removed only on success. On failure they stay in attachFileList, so a retry
     * sends them again.
     */
    private fun handleReplySuccess(messageStatus: Unit) {
        viewTransition.value = ReplyMessageViewTransition.OnReplyOk
        fileManager.removeFilesFromCache(state.attachFileList)
    }

    /**
     * Any RepositoryFailure subtype not listed here falls through to OnUnknownError.
     */
    fun handleRepositoryFailure(failure: RepositoryFailure): ReplyMessageViewTransition =
        when (failure) {
            is RepositoryFailure.NoInternet -> ReplyMessageViewTransition.OnNoInternetError
            is RepositoryFailure.ServerError -> ReplyMessageViewTransition.OnServerError
            is RepositoryFailure.Unauthorized -> ReplyMessageViewTransition.OnUnauthorized(failure.error)
            is RepositoryFailure.RepositoryException -> ReplyMessageViewTransition.OnRepositoryException(failure.message)
            else -> ReplyMessageViewTransition.OnUnknownError
        }

    /**
     * Resets the flags without posting the state. attachFileList is kept.
     */
    fun clearStates() {
        state.fileIndexToRemove = null
        state.loading = false
        state.errorMessage = false
    }

    fun openFilePicker() {
        // Accepts any MIME type, limits the choice to local content and allows multiple selection.
        // The chooser intent is handed to the view as a transition for it to launch.
        val fileChooser = Intent("android.intent.action.GET_CONTENT")
        fileChooser.type = "*/*"
        fileChooser.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        fileChooser.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        val createChooserIntent = Intent.createChooser(fileChooser, null)
        viewTransition.value = ReplyMessageViewTransition.GoToFilePicker(createChooserIntent)
    }

    /**
     * removeAt throws for an index outside the list. fileIndexToRemove tells the view which row
     * disappeared.
     */
    fun removeFileFromList(index: Int) {
        state.attachFileList.removeAt(index)
        state.fileIndexToRemove = index
        viewState.value = state
    }

    fun addFileToList(file: File) {
        state.attachFileList.add(file)
        state.fileIndexToRemove = null
        viewState.value = state
    }

    /**
     * A multiple selection arrives in clipData, while a single pick may arrive only in data.
     * clipData is checked first, so a multi-select result is not reduced to one Uri.
     */
    fun handleFileDataResult(intent: Intent, context: Context) {
        val clipData = intent.clipData
        val uri = intent.data
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                val itemUri = clipData.getItemAt(i).uri
                attachedFileFromUri(itemUri, context)
            }
        } else if (uri != null) {
            attachedFileFromUri(uri, context)
        }
    }

    /**
     * A Uri whose real path cannot be resolved is skipped without any transition.
     */
    fun attachedFileFromUri(uri: Uri, context: Context) {
        val realPathFromUri = fileManager.getRealPathFromUri(uri)
        if (realPathFromUri != null) {
            val fileFromUri = File(realPathFromUri)
            // The raw length is compared against 3,000,000 bytes. A 4,000,000-byte file goes
            // through scaleImageFile, while one of 2,999,999 bytes does not, and the size is not
            // checked again afterwards.
            if (fileFromUri.length() > 3000000) {
                // Comprobamos el tamaño del archivo
                BitmapUtils(context).scaleImageFile(uri, fileFromUri)
            }

            val fileName = fileFromUri.name
            val attachedNameExist = attachedNameExist(fileName)

            // A name already in the list, compared without regard to case, triggers
            // OnAttachedExist instead of being added. For example, "Photo.JPG" blocks "photo.jpg".
            if (attachedNameExist) {
                viewTransition.value = ReplyMessageViewTransition.OnAttachedExist
            } else {
                addFileToList(fileFromUri)
            }
        }
    }

    fun attachedNameExist(fileName: String): Boolean {
        // The return inside forEach is non-local, so it exits attachedNameExist at the first
        // match.
        state.attachFileList.forEach { file ->
            if (file.name.equals(fileName, true)) {
                return true
            }
        }

        return false
    }

    /**
     * Loads only when no language is known yet. It posts translateState first, so the view
     * switches to the Translate state while loading.
     */
    fun loadCurrentLanguage() {
        if (translateState.selectedLanguage.isNullOrEmpty()) {
            viewState.value = translateState
            loadSelectedLanguage(Unit) {
                // Only the success side is handled. A failure leaves selectedLanguage empty, so a
                // later call tries again.
                it.fold(ifRight = ::handleLoadCurrentLanguage)
            }
        }
    }

    private fun handleLoadCurrentLanguage(currentLanguage: SelectedLanguageBusiness) {
        translateState.selectedLanguage = currentLanguage.selectedLanguage
        viewState.value = translateState
    }
}
