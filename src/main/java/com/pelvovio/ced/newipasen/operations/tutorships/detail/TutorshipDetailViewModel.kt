/*
 * Tutorship detail screen logic: it turns accept, reject, cancel and delete actions into
 * asynchronous use-case calls. It reports results through two channels: viewState carries the
 * loading flag, and viewTransition carries one-off outcomes such as success, navigation requests
 * and errors. Each action with a non-null id sets loading, starts the use case with a callback,
 * clears loading inside that callback, then folds the result into a failure or success handler.
 * Repository failures from all four use cases share one mapping to error transitions. A separate
 * path loads a token and then navigates to a PDF viewer for an attachment.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.detail

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.domain.operations.tutorship.cancel.CancelTutorship
import com.pelvovio.ced.domain.operations.tutorship.cancel.CancelTutorshipFailure
import com.pelvovio.ced.domain.operations.tutorship.cancel.CancelTutorshipInput
import com.pelvovio.ced.domain.operations.tutorship.delete.DeleteTutorship
import com.pelvovio.ced.domain.operations.tutorship.delete.DeleteTutorshipFailure
import com.pelvovio.ced.domain.operations.tutorship.delete.DeleteTutorshipInput
import com.pelvovio.ced.domain.operations.tutorship.manage.ManageTutorship
import com.pelvovio.ced.domain.operations.tutorship.manage.ManageTutorshipFailure
import com.pelvovio.ced.domain.operations.tutorship.manage.ManageTutorshipInput
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.AttachmentFileTutorshipViewEntity

class TutorshipDetailViewModel(
    private val manageTutorship: ManageTutorship,
    private val cancelTutorship: CancelTutorship,
    private val deleteTutorship: DeleteTutorship,
    private val getCookieImage: LoadToken
) : BaseViewModel<TutorshipDetailViewState, TutorshipDetailViewTransition>() {

    /**
     * Resolved once, on first access: it reuses the current viewState value if that is already a
     * Loading, otherwise it creates a new one. Every later action mutates this same object and
     * reassigns it, so observers keep receiving one instance with its loading flag toggled.
     */
    val state: TutorshipDetailViewState.Loading by lazy { viewState.value as? TutorshipDetailViewState.Loading ?: TutorshipDetailViewState.Loading() }

    /**
     * A null id makes the call a no-op, with no loading state and no transition. Accept sends true
     * as the decision flag with an empty comment.
     */
    fun accept(idTutorship: Int?) {
        if (idTutorship != null) {
            viewState.value = state.apply { loading = true }

            manageTutorship(ManageTutorshipInput(idTutorship, true, "")) {
                // Loading is cleared before folding, so it is reset on both success and failure.
                viewState.value = state.apply { loading = false }
                it.fold(::handleAcceptFailure, ::handleAcceptSuccess)
            }
        }
    }

    private fun handleAcceptFailure(failure: ManageTutorshipFailure) {
        when (failure) {
            is ManageTutorshipFailure.Repository -> {
                viewTransition.value = handleRepositoryError(failure.error)
            }
        }
    }

    private fun handleAcceptSuccess(b: Unit) {
        viewTransition.value = TutorshipDetailViewTransition.OnAcceptOk
    }

    /**
     * Same flow as accept, but sends false as the decision flag and passes the caller's comment
     * through, even when it is null.
     */
    fun reject(comment: String?, idTutorship: Int?) {
        if (idTutorship != null) {
            viewState.value = state.apply { loading = true }

            manageTutorship(ManageTutorshipInput(idTutorship, false, comment)) {
                viewState.value = state.apply { loading = false }
                it.fold(::handleRejectFailure, ::handleRejectSuccess)
            }
        }
    }

    private fun handleRejectFailure(failure: ManageTutorshipFailure) {
        when (failure) {
            is ManageTutorshipFailure.Repository -> {
                viewTransition.value = handleRepositoryError(failure.error)
            }
        }
    }

    private fun handleRejectSuccess(b: Unit) {
        viewTransition.value = TutorshipDetailViewTransition.OnRejectOk
    }

    /**
     * The parameter order is id, then comment, the reverse of reject.
     */
    fun cancel(idTutorship: Int?, comment: String?) {
        if (idTutorship != null) {
            viewState.value = state.apply { loading = true }

            cancelTutorship(CancelTutorshipInput(idTutorship, comment)) {
                viewState.value = state.apply { loading = false }
                it.fold(::handleCancelFailure, ::handleCancelSuccess)
            }
        }
    }

    private fun handleCancelFailure(failure: CancelTutorshipFailure) {
        when (failure) {
            is CancelTutorshipFailure.Repository -> {
                viewTransition.value = handleRepositoryError(failure.error)
            }
        }
    }

    private fun handleCancelSuccess(b: Unit) {
        viewTransition.value = TutorshipDetailViewTransition.OnCancelOk
    }

    /**
     * Only the id is sent; there is no comment or decision flag.
     */
    fun delete(tutorshipId: Int?) {
        if (tutorshipId != null) {
            viewState.value = state.apply { loading = true }

            deleteTutorship(DeleteTutorshipInput(tutorshipId)) {
                viewState.value = state.apply { loading = false }
                it.fold(::handleDeleteFailure, ::handleDeleteSuccess)
            }
        }
    }

    private fun handleDeleteFailure(failure: DeleteTutorshipFailure) {
        when (failure) {
            is DeleteTutorshipFailure.Repository -> {
                viewTransition.value = handleRepositoryError(failure.error)
            }
        }
    }

    private fun handleDeleteSuccess(b: Unit) {
        viewTransition.value = TutorshipDetailViewTransition.OnDeleteOk
    }

    /**
     * These only emit navigation transitions. The use case runs later, when reject or cancel is
     * called with the collected comment.
     */
    fun onRejectClick() {
        viewTransition.value = TutorshipDetailViewTransition.OnGoToReject
    }

    fun onCancelClick() {
        viewTransition.value = TutorshipDetailViewTransition.OnGoToCancel
    }

    /**
     * Each RepositoryFailure subtype maps to one transition. Only Unauthorized and
     * RepositoryException carry data forward, and the exception's message is converted with
     * toString.
     */
    private fun handleRepositoryError(failure: RepositoryFailure): TutorshipDetailViewTransition {
        return when (failure) {
            is RepositoryFailure.ServerError -> TutorshipDetailViewTransition.ShowServerError
            is RepositoryFailure.Unauthorized -> TutorshipDetailViewTransition.ShowUnauthorizedError(failure.error)
            is RepositoryFailure.Unknown -> TutorshipDetailViewTransition.ShowUnknownError
            is RepositoryFailure.NoInternet -> TutorshipDetailViewTransition.ShowNoInternetError
            is RepositoryFailure.RepositoryException -> TutorshipDetailViewTransition.ShowExceptionError(failure.message.toString())
        }
    }

    /**
     * The token is loaded first and navigation happens inside the callback. A failed load yields
     * null, so the viewer gets an empty token and navigation still proceeds. For example, the name
     * "report.final.pdf" gives the file type "pdf", because the split is at the last dot. A null
     * name is passed as "null" through toString, with "pdf" as the type.
     */
    fun goToPDFViewerFromTutorshipDetail(
        fragment: Fragment,
        attachedFile: AttachmentFileTutorshipViewEntity
    ) {
        getCookieImage(Unit){ tokenBusiness->
            val tokenData = tokenBusiness.toRightValueOrNull()

            val navigationFrom = fragment.findNavController()
            // A name without a delimiter yields an empty file type; only a missing name falls back to the default
            val safeNavDirections =
                TutorshipDetailBottomDialogFragmentDirections.actionTutorshipDetailFragmentToPdfViewerFragment(
                    attachedFile.adjName.toString(),
                    attachedFile.url.toString(),
                    attachedFile.adjName?.substringAfterLast(
                        FILE_EXTENSION_DELIMITER,
                        ""
                    ) ?: DEFAULT_FILE_TYPE,
                    tokenData?.token ?: ""
                )

            navigationFrom.safeNavigate(safeNavDirections)
        }
    }

    /**
     * These hold the delimiter and the fallback type used to derive the file type handed to the
     * PDF viewer.
     */
    companion object {
        const val FILE_EXTENSION_DELIMITER = "."
        const val DEFAULT_FILE_TYPE = "pdf"
    }


}
