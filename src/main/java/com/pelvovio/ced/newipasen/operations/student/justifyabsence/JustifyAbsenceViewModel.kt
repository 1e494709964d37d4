/*
 * Backs the screen where a student justifies an absence: it loads the justification reasons,
 * tracks the chosen reason, the observations text and the attachment, and submits them through
 * JustifyAbsence. Two cached state objects, state and stateReason, are changed in place and posted
 * again to viewState after each change. checkFields works out after every edit whether the confirm
 * button is enabled. The reasons must be loaded before checkFields can index into them. Failures
 * from both use cases go through handleJustifyAbsenceError and become error transitions.
 */
package com.pelvovio.ced.newipasen.operations.student.justifyabsence

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.pelvovio.ced.commons_android.BitmapUtils
import com.pelvovio.ced.commons_android.FileManager
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure
import com.pelvovio.ced.domain.operations.student.absences.justificationreasons.GetJustificationReasons
import com.pelvovio.ced.domain.operations.student.absences.justificationreasons.JustificationReasonsBusiness
import com.pelvovio.ced.domain.operations.student.absences.justify.JustifyAbsence
import com.pelvovio.ced.domain.operations.student.absences.justify.JustifyAbsenceInput
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedItemAbsencesViewEntity

import java.io.File

class JustifyAbsenceViewModel(
    private val justifyAbsence: JustifyAbsence,
    private val getJustificationReasons: GetJustificationReasons,
    private val fileManager: FileManager
) : BaseViewModel<JustifyAbsenceViewState, JustifyAbsenceViewTransition>() {

    /**
     * Taken from viewState only on first access, or created fresh if the current value is another
     * subtype; later mutations all hit this same object.
     */
    val state by lazy {
        viewState.value as? JustifyAbsenceViewState.JustifyAbsence
            ?: JustifyAbsenceViewState.JustifyAbsence()
    }
    /**
     * Same one-time capture as state, but for the ReasonData subtype.
     */
    val stateReason by lazy {
        viewState.value as? JustifyAbsenceViewState.ReasonData
            ?: JustifyAbsenceViewState.ReasonData()
    }

    /**
     * After a successful load this points to the same list as stateReason.reasonsData, and
     * selection indexes refer to its positions.
     */
    var reasonsList: List<ReasonViewEntity> = emptyList()

    var absence: ReceivedItemAbsencesViewEntity? = null

    /**
     * Set to true before reasons are requested and to false before a submission, so an observer
     * can tell which request the last error came from.
     */
    var errorFromGetReasons: Boolean = false

    fun handleFileDataResult(data: Intent, context: Context) {
        data.data?.let { uri ->
            attachedFileFromUri(uri, context)
        }
    }

    fun openFilePicker() {
        // Asks for any MIME type, limited to local content; the chosen file comes back through
        // handleFileDataResult.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .putExtra(Intent.EXTRA_LOCAL_ONLY, true)

        val chooser = Intent.createChooser(intent, null)

        viewTransition.value = JustifyAbsenceViewTransition.OpenChooser(chooser)
    }

    fun attachedFileFromUri(uri: Uri, context: Context) {
        val path = fileManager.getRealPathFromUri(uri)
        path?.let {
            val file = File(path)
            // Files over 3,000,000 bytes are passed to BitmapUtils for scaling, and smaller ones
            // are attached unchanged; if no real path resolves, nothing is attached.
            val handleImage = if (file.length() > 3_000_000L) {
                BitmapUtils(context).scaleImageFile(uri, file)
            } else {
                file
            }
            addFile(handleImage)
        }
    }

    fun addFile(file: File) {
        // Replaces whatever attachment state was set before.
        state.attachmentState = JustifyAbsenceAttachmentState.NewAttachment(file)
        checkFields()
    }

    fun setJustificationDataAtNull() {
        this.state.justificationData = null
        viewState.value = state
    }

    fun removeFile() {
        // Only a previously stored file (with url) has to be deleted
        state.attachmentState = when {
            // With no stored url there is nothing on the server to delete, so removal falls back
            // to keeping no file.
            absence?.url == null -> JustifyAbsenceAttachmentState.KeepAttachment(null)
            else -> JustifyAbsenceAttachmentState.DeleteAttachment
        }
        checkFields()
    }

    fun onGetPreselectedMotive(codeMotive: String) {
        // Codes are compared as strings, so code 3 matches "3"; an unknown code leaves the
        // selection unchanged.
        val index = reasonsList.indexOfFirst { it.code.toString() == codeMotive }
        if (index != -1) {
            state.selectedIndex = index
            viewState.value = state
        }
    }

    fun onSetJustificationData(data: ReceivedItemAbsencesViewEntity) {
        absence = data
        // When no reason matches, find returns null and indexOf gives -1, which keeps the button
        // disabled.
        val element = stateReason.reasonsData.find { data.codemotive == it.code.toString() }
        state.selectedIndex = stateReason.reasonsData.indexOf(element)
        state.justificationData = data
        //Keep Attachment by default
        state.attachmentState =
            JustifyAbsenceAttachmentState.KeepAttachment(data.filename.takeIf { !it.isNullOrEmpty() })
        checkFields()
    }

    fun onGetJustificationReasons() {
        state.loading = true
        viewState.value = state
        errorFromGetReasons = true
        getJustificationReasons.invoke(Unit) {
            state.loading = false
            viewState.value = state
            // The failure branch goes to the error handler and the success branch stores the
            // reasons.
            it.fold(
                ::handleJustifyAbsenceError,
                ::handleJustifyReasonsSuccess
            )
        }
    }

    fun setSelectedIndex(index: Int) {
        state.selectedIndex = index
        checkFields()
    }

    fun setObservations(observations: String) {
        state.observations = observations
        checkFields()
    }

    /**
     * Example: stored motive "2" with observation "bus", selecting code 2 with text "bus" and
     * keeping the file gives false; changing the text to "train" gives true, and blank text always
     * gives false.
     */
    private fun checkFields() {
        // Enabled only when something differs from the stored justification
        state.buttonOk = state.selectedIndex >= 0 && !state.observations.isNullOrBlank() &&
            !(stateReason.reasonsData[state.selectedIndex].code.toString() == absence?.codemotive
                    && state.observations == absence?.observation
                    && state.attachmentState is JustifyAbsenceAttachmentState.KeepAttachment)
        viewState.value = state
    }

    fun onJustifyAbsence(codeAbsence: String, observations: String) {
        // Skips submission when the index is not below the loaded list's size, for example when no
        // reasons were loaded.
        if (state.selectedIndex < reasonsList.size) {
            state.loading = true
            viewState.value = state
            val selectedElement = reasonsList[state.selectedIndex]
            errorFromGetReasons = false

            justifyAbsence.invoke(
                JustifyAbsenceInput(
                    codeAbsence,
                    selectedElement.code.toString(),
                    observations,
                    state.attachmentState.toDomain()
                )
            ) {
                state.loading = false
                viewState.value = state
                it.fold(
                    ::handleJustifyAbsenceError,
                    ::handleJustifyAbsenceSuccess
                )
            }
        }
    }

    /**
     * Only repository failures produce a transition; any other failure is dropped.
     */
    private fun handleJustifyAbsenceError(
        myAbsencesFailure: AbsencesFailure
    ) = when (myAbsencesFailure) {
        is AbsencesFailure.Repository -> handleRepositoryError(myAbsencesFailure.error)
        else -> {
            // Unknown error
        }
    }

    /**
     * Each repository failure maps to one error transition; Unauthorized passes on its error
     * value, RepositoryException its message, and anything else becomes an unknown error.
     */
    private fun handleRepositoryError(error: RepositoryFailure) {
        viewTransition.value = when (error) {
            is RepositoryFailure.NoInternet -> JustifyAbsenceViewTransition.OnManageJustifyAbsenceError(
                error = JustifyAbsenceErrorViewTransition.OnNoInternetError
            )
            is RepositoryFailure.ServerError -> JustifyAbsenceViewTransition.OnManageJustifyAbsenceError(
                error = JustifyAbsenceErrorViewTransition.OnServerError
            )
            is RepositoryFailure.Unauthorized -> JustifyAbsenceViewTransition.OnManageJustifyAbsenceError(
                error = JustifyAbsenceErrorViewTransition.OnUnathorizedError(error.error)
            )
            is RepositoryFailure.RepositoryException -> JustifyAbsenceViewTransition.OnManageJustifyAbsenceError(
                error = JustifyAbsenceErrorViewTransition.OnRepositoryException(error.message)
            )
            else -> JustifyAbsenceViewTransition.OnManageJustifyAbsenceError(
                error = JustifyAbsenceErrorViewTransition.OnUnknownError
            )
        }
    }

    private fun handleJustifyAbsenceSuccess(
        unit: Unit
    ) {
        // The success flag is posted in the state before the one-shot success transition is
        // emitted.
        state.justifyAbsenceOk = true
        viewState.value = state
        viewTransition.value =
            JustifyAbsenceViewTransition.OnJustifyAbsenceSuccess
    }

    private fun handleJustifyReasonsSuccess(
        response: JustificationReasonsBusiness
    ) {
        // Posts stateReason instead of state, so observers receive the ReasonData subtype carrying
        // the new reasons.
        stateReason.reasonsData = response.toPresentation()
        reasonsList = stateReason.reasonsData
        viewState.value = stateReason
    }
}
