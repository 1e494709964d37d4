/*
 * Backs the compose/resend message screen. It gathers recipients, attachments, subject and body
 * into a SendMessageInput and sends it through the SendMessage use case, and it also loads related
 * students and the selected language. Screen data lives in four lazily created sub-state objects.
 * They are mutated in place and reassigned to viewState so observers redraw, while navigation,
 * errors and validation results go out through viewTransition. Resent attachments should be set
 * before new files are added, because attachmentsNameList lists resent names first and
 * removeFileFromList relies on that order.
 */
package com.pelvovio.ced.newipasen.operations.comunications.newMessage

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelvovio.ced.commons_android.BitmapUtils
import com.pelvovio.ced.commons_android.FileManager
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.sendMessage.SendMessage
import com.pelvovio.ced.domain.operations.comunications.sendMessage.SendMessageFailure
import com.pelvovio.ced.domain.operations.comunications.sendMessage.SendMessageInput
import com.pelvovio.ced.domain.operations.comunications.sendMessage.UserIdInput
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetInfoSession
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionFailure
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.LoadSelectedLanguage
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.SelectedLanguageBusiness
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.AttachmentFileViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.recipients.CollectiveViewEntity
import java.io.File

class NewMessageViewModel(
    private val sendMessage: SendMessage,
    private val getInfoSession: GetInfoSession,
    private val loadSelectedLanguage: LoadSelectedLanguage,
    private val fileManager: FileManager
) : BaseViewModel<NewMessageViewState, NewMessageViewTransition>() {

    /**
     * Each of these four is resolved once, on first access: the current viewState is reused if it
     * has the matching subtype, otherwise a default instance is created. That same instance is
     * then mutated and republished for the lifetime of the ViewModel.
     */
    val state: NewMessageViewState.NewMessage by lazy {
        viewState.value as? NewMessageViewState.NewMessage ?: NewMessageViewState.NewMessage()
    }
    val stateRecipients: NewMessageViewState.Recipients by lazy {
        viewState.value as? NewMessageViewState.Recipients ?: NewMessageViewState.Recipients()
    }
    val stateAttachments: NewMessageViewState.MessageAttachments by lazy {
        viewState.value as? NewMessageViewState.MessageAttachments
            ?: NewMessageViewState.MessageAttachments()
    }
    val translateState: NewMessageViewState.Translate by lazy {
        viewState.value as? NewMessageViewState.Translate ?: NewMessageViewState.Translate()
    }

    /**
     * Passed unchanged into SendMessageInput by prepareMessage.
     */
    var allowResponse: Boolean = true

    companion object {
        /**
         * 3.5 × 1024 × 1024 bytes. Images above this size are scaled down, and any other file
         * above it is rejected.
         */
        const val MAX_FILE_SIZE = 3670016 // 3.5mb
    }

    fun goToRecipients(idCollective: String = "") {
        viewTransition.value = NewMessageViewTransition.OnGoToRecipients(idCollective)
    }

    fun openFilePicker() {

        // Requests any MIME type, local content only, with multiple selection allowed, so the
        // result may arrive as clipData rather than data (see handleFileDataResult).
        val chooseFile = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        chooseFile.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        val intent = Intent.createChooser(chooseFile, null)
        viewTransition.value = NewMessageViewTransition.OpenChooser(intent)
    }

    /**
     * fileIndex indexes attachmentsNameList, which holds resent names first and then new files.
     * For example, with 2 resent attachments, index 1 removes resentAttachments[1], and index 3
     * removes attachments[3 - 2] = attachments[1].
     */
    fun removeFileFromList(fileIndex: Int) {
        // Get first attachments resent
        val sizeResentAttachments = stateAttachments.resentAttachments.size
        // If fileIndex is lower than number of resent attachments, the file
        // removed is one of the resents, else is from the files list added
        if(fileIndex+1 <= sizeResentAttachments) {
            stateAttachments.resentAttachments.removeAt(fileIndex)
        }
        else {
            stateAttachments.attachments.removeAt(fileIndex-sizeResentAttachments)
        }
        // Removing at the same index keeps the name list aligned with the two file lists.
        stateAttachments.attachmentsNameList.removeAt(fileIndex)
        viewState.value = stateAttachments
    }

    fun addFileToList(file: File) {
        stateAttachments.attachments.add(file)
        stateAttachments.attachmentsNameList.add(file.name)
        viewState.value = stateAttachments
    }

    /**
     * Multi-selection results come back in clipData and a single pick in data. If both are null,
     * nothing is attached.
     */
    fun handleFileDataResult(data: Intent, context: Context) {
        // Get file
        val dataFile = data.clipData
        // Verify if clip data is present
        if (dataFile != null) {
            // Multiple files selected
            for (index in 0 until dataFile.itemCount) {
                val uri: Uri = dataFile.getItemAt(index).uri
                attachedFileFromUri(uri, context)
            }
        } else {
            // data.data not null
            if (data.data != null) {
                data.data?.let {
                    attachedFileFromUri(it, context)
                }
            }
        }
    }

    /**
     * A URI whose real path cannot be resolved is skipped without any message. Otherwise the file
     * goes through the size check, then the duplicate-name check, before it is added.
     */
    private fun attachedFileFromUri(uri: Uri, context: Context) {
        val pathFile = fileManager.getRealPathFromUri(uri)
        if (pathFile != null) {
            var file = File(pathFile)
            var attachFile = true
            if (file.length() > MAX_FILE_SIZE) {
                var bitmapUtils = BitmapUtils(context)
                if (bitmapUtils.isImageFile(file.name)) {
                    bitmapUtils = BitmapUtils(context)
                    // The scaled file replaces the original, and it is the scaled file's name that
                    // the duplicate check uses.
                    file = bitmapUtils.scaleImageFile(uri, file)
                } else {
                    // Show error of file too big
                    attachFile = false
                    val errorBusiness = RepositoryFailure.RepositoryException("El fichero es demasiado pesado")
                    // Reported as a RepositoryException, so the user sees ShowExceptionError
                    // carrying this fixed text.
                    handleError(SendMessageFailure.Repository(errorBusiness))
                }
            }
            if(attachFile) {
                // A duplicate posts FileExists and the file is not added.
                if (attachedNameExist(file.name)) {
                    attachFile = false
                    viewTransition.value = NewMessageViewTransition.FileExists
                }
            }
            // Attach file
            if(attachFile) {
                addFileToList(file)
            }
        }
    }

    /**
     * The comparison ignores case across both resent and newly added files, so "Photo.JPG" matches
     * an existing "photo.jpg".
     */
    private fun attachedNameExist(fileName:String):Boolean {
        val existResultResent = stateAttachments.resentAttachments.find {
            it.attachment_name.equals(fileName, ignoreCase = true)
        }
        val existResultFile = stateAttachments.attachments.find {
            it.name.equals(fileName, ignoreCase = true)
        }
        return (existResultResent != null || existResultFile != null)
    }

    fun prepareMessage(subject: String, body: String, idMessage:Int = 0) {
        val recipients = mutableListOf<UserIdInput>()
        // Only users whose isSelected is exactly true are taken, so null counts as unselected. A
        // user who is selected in two collectives is added twice.
        stateRecipients.data.forEach { collective ->
            collective.users.forEach { user ->
                if (user.isSelected == true) {
                    recipients.add(UserIdInput(user.id_user.toString(), user.dataCode))
                }
            }
        }
        // Converts newlines to HTML breaks, for example "a\nb" becomes "a<br/>b".
        val messageParam = body.replace("\n","<br/>")
        // Create message param input
        val messageInput = SendMessageInput(subject, messageParam, recipients, stateAttachments.attachments, allowResponse = allowResponse)
        // Check if is a resent operation and there is some attachment that has not changed
        if(idMessage>0) {
            // A positive idMessage marks a resend. Resent attachments are sent by id rather than
            // as files.
            messageInput.resent_message_id = idMessage
            if(stateAttachments.resentAttachments.isNotEmpty()){
                val attachFileList = stateAttachments.resentAttachments
                val idAttachmentsResent = ArrayList<String>()
                for (index in 0 until attachFileList.size) {
                    // Throws if any resent attachment has a null id.
                    idAttachmentsResent.add(attachFileList[index].id!!)
                }
                messageInput.resent_attachments = idAttachmentsResent
            }
        }
        // Check if message is in condition to be send
        if(validateFields(sendMessageInput = messageInput)) {
            // Loading is shown only when validation passes. The send callback clears it again.
            state.loading = true
            viewState.value = state
            // Send message
            sendMessage(messageInput)
        }
    }

    fun sendMessage(input: SendMessageInput) {
        // Loading is cleared before the result is dispatched, so an error or success transition
        // never arrives while the spinner is still showing.
        sendMessage.invoke(input) { result ->
            state.loading = false
            viewState.value = state
            result.fold(::handleError, ::handleSuccess)
        }
    }

    private fun handleError(sendMessageFailure: SendMessageFailure) {
        // The failure is mapped to a transition through handleRepositoryError.
        viewTransition.value = when (sendMessageFailure) {
            is SendMessageFailure.Repository -> {
                handleRepositoryError(sendMessageFailure.error)
            }
        }
    }

    private fun handleSuccess(response: Unit) {
        viewTransition.value = NewMessageViewTransition.ShowSuccessSentMessage
        // Only newly attached files are removed from the cache. Resent attachments are referenced
        // by id and are not touched.
        fileManager.removeFilesFromCache(stateAttachments.attachments)
    }

    /**
     * All three checks run, so several empty fields post several transitions in this order:
     * recipients, subject, message. The return value repeats the same three conditions.
     */
    fun validateFields(sendMessageInput: SendMessageInput):Boolean {
        if (sendMessageInput.recipient.isEmpty()) {
            viewTransition.value = NewMessageViewTransition.ReceiversEmpty
        }
        if (sendMessageInput.subject.isEmpty()) {
            viewTransition.value = NewMessageViewTransition.SubjectEmpty
        }
        if (sendMessageInput.message.isEmpty()) {
            viewTransition.value = NewMessageViewTransition.MessageEmpty
        }
        return sendMessageInput.recipient.isNotEmpty() &&
                sendMessageInput.subject.isNotEmpty() &&
                sendMessageInput.message.isNotEmpty()
    }

    fun getRelatingTo() {
        state.loading = true
        viewState.value = state
        getInfoSession.invoke(Unit) { result ->
            state.loading = false
            viewState.value = state
            result.fold(::handleInfoSessionFailure, ::handleInfoSessionSuccess)
        }
    }

    private fun handleInfoSessionSuccess(response: InfoSessionBusiness) {
        // relatedStudents is filled only when empty, so a repeated call does not overwrite a
        // selection made with setRelatedStudent.
        if (state.relatedStudents.isEmpty()) {
            state.relatedStudents = response.toPresentationRelatedStudent()
            viewState.value = state
        }
    }

    private fun handleInfoSessionFailure(infoSessionFailure: InfoSessionFailure) {
        viewTransition.value = when (infoSessionFailure) {
            is InfoSessionFailure.Repository -> {
                handleRepositoryError(infoSessionFailure.error)
            }
        }
    }

    private fun handleRepositoryError(failure: RepositoryFailure): NewMessageViewTransition {
        return when (failure) {
            is RepositoryFailure.ServerError -> NewMessageViewTransition.ShowServerError
            is RepositoryFailure.Unauthorized -> NewMessageViewTransition.ShowUnauthorizedError(
                failure.error
            )
            is RepositoryFailure.Unknown -> {
                NewMessageViewTransition.ShowUnknownError
            }
            is RepositoryFailure.NoInternet -> {
                NewMessageViewTransition.ShowNoInternetError
            }
            is RepositoryFailure.RepositoryException -> {
                // A null message becomes the text "null".
                NewMessageViewTransition.ShowExceptionError(failure.message.toString())
            }

        }
    }

    fun setResentAttachments(attachments:List<AttachmentFileViewEntity>) {
        // The resent list is replaced on every call. The name list, however, is seeded only when
        // empty, so repeated calls do not duplicate names. A null attachment_name throws.
        stateAttachments.resentAttachments = attachments.toMutableList()
        if(stateAttachments.attachmentsNameList.isEmpty()) {
            stateAttachments.attachmentsNameList.addAll(attachments.map {
                it.attachment_name!!
            })
        }
        viewState.value = stateAttachments
    }

    fun refreshAttachmentsNameList() {
        // Republishes the same mutated instance so observers re-render the names after they were
        // changed elsewhere.
        viewState.value = stateAttachments
    }

    fun setRelatedStudent(relatedStudentViewEntity: RelatedStudentViewEntity){
        // Single selection by equality: the matching student is marked selected and every other
        // one is cleared.
        state.relatedStudents.forEach { relatedStudent ->
            relatedStudent.selected = (relatedStudent == relatedStudentViewEntity)
        }
        viewState.value = state
    }

    fun clearRecipients() {
        stateRecipients.data = emptyList()
        viewState.value = stateRecipients
    }

    fun removeRecipient(collectiveViewEntity: CollectiveViewEntity) {
        // The collective stays in the list and only its users are deselected, which makes
        // prepareMessage skip them.
        val collective = stateRecipients.data.find { it == collectiveViewEntity }
        collective?.users?.forEach { user ->
            user.isSelected = false
        }
        viewState.value = stateRecipients
    }

    fun setRecipients(recipients: List<CollectiveViewEntity>) {
        stateRecipients.data = recipients
        viewState.value = stateRecipients
    }

    fun loadCurrentLanguage(){
        // The language is loaded only while none is stored yet. translateState is published first
        // so the view observes the translate state before the result arrives.
        if (translateState.selectedLanguage.isNullOrEmpty()) {
            viewState.value = translateState
            loadSelectedLanguage.invoke(Unit) { result ->
                // Failures keep the default left handler
                result.fold { handleLoadCurrentLanguage(it) }
            }
        }
    }

    private fun handleLoadCurrentLanguage(currentLanguage: SelectedLanguageBusiness) {
        translateState.selectedLanguage = currentLanguage.selectedLanguage
        viewState.value = translateState
    }

}
