/*
 * Loads a student's received absences and then their sent absences for one enrollment. It
 * publishes a single shared, mutable state object through viewState after each step. onGetAbsences
 * starts the chain, and the sent request always follows, whether the received call succeeds or
 * fails. Loading is cleared once the sent call answers. Repository failures become error
 * transitions, but a failed sent call only reports its error when the received call has not
 * succeeded.
 */
package com.pelvovio.ced.newipasen.operations.student.absences

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure
import com.pelvovio.ced.domain.operations.student.absences.getSentAbsences.GetSentAbsences
import com.pelvovio.ced.domain.operations.student.absences.getSentAbsences.SentAbsencesBusiness
import com.pelvovio.ced.domain.operations.student.absences.getabsences.AbsencesBusiness
import com.pelvovio.ced.domain.operations.student.absences.getabsences.GetMyAbsences
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.toPresentation as toReceivedPresentation
import com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences.toPresentation as toSentPresentation

class AbsencesViewModel(private val getMyAbsences: GetMyAbsences, private val getSentAbsences: GetSentAbsences) :
    BaseViewModel<AbsencesViewState, AbsencesViewTransition>() {

    /**
     * One lazily built instance is mutated and re-posted by every handler. Its fields, such as
     * receivedAbsencesSuccess, are never reset and carry over between repeated loads.
     */
    private val state by lazy {
        AbsencesViewState.Absences()
    }

    var enrollment: String = ""

    fun goToComunicateAbsence() {
        viewTransition.value = AbsencesViewTransition.OnGoToComunicateAbsence
    }

    fun onGetAbsences(enrollmentId: String) {
        state.loading = true
        viewState.value = state
        // Stored before the request because both received handlers read enrollment to start the
        // sent request, even if the callback runs at once.
        enrollment = enrollmentId
        getMyAbsences.invoke(enrollmentId) {
            // fold passes a failure to the error handler and a successful result to the success
            // handler.
            it.fold(::handleGetMyAbsencesError, ::handleGetMyAbsencesSuccess)
        }
    }

    internal fun handleGetMyAbsencesError(absencesFailure: AbsencesFailure) {
        state.loading = false
        state.receivedAbsencesData = emptyList()
        viewState.value = state
        // Sent absences are still requested when the received ones fail
        onGetSentAbsences(enrollment)
        // Other AbsencesFailure kinds emit no transition and leave only the emptied list in the
        // state.
        if (absencesFailure is AbsencesFailure.Repository) {
            handleRepositoryError(absencesFailure.error)
        }
    }

    internal fun handleGetMyAbsencesSuccess(myAbsences: AbsencesBusiness) {
        // This flag is later checked by handleGetSentAbsencesError to decide whether a sent
        // failure should still surface an error.
        state.receivedAbsencesSuccess = true
        state.receivedAbsencesData = myAbsences.toReceivedPresentation()
        viewState.value = state
        onGetSentAbsences(enrollment)
    }

    fun onGetSentAbsences(enrollmentId: String) {
        getSentAbsences.invoke(enrollmentId) {
            // Loading is cleared before fold, so both outcomes first post a non-loading state,
            // then their final one.
            state.loading = false
            viewState.value = state
            it.fold(::handleGetSentAbsencesError, ::handleGetSentAbsencesSuccess)
        }
    }

    internal fun handleGetSentAbsencesSuccess(sentAbsences: SentAbsencesBusiness) {
        state.sentAbsencesData = sentAbsences.toSentPresentation()
        state.success = true
        viewState.value = state
    }

    internal fun handleGetSentAbsencesError(absencesFailure: AbsencesFailure) {
        // For example, if received succeeded and sent fails with NoInternet, no transition is
        // emitted and only the sent list is emptied.
        if (!state.receivedAbsencesSuccess) {
            if (absencesFailure is AbsencesFailure.Repository) {
                handleRepositoryError(absencesFailure.error)
            }
        }
        state.sentAbsencesData = emptyList()
        // success is set even on failure, so the view can still show the received data beside an
        // empty sent list.
        state.success = true
        viewState.value = state
    }

    private fun handleRepositoryError(repositoryFailure: RepositoryFailure) {
        // Each RepositoryFailure subtype is wrapped in OnManageMyAbsencesError. Unauthorized
        // forwards its error, RepositoryException forwards its message, and any other subtype
        // becomes OnUnknownError.
        viewTransition.value = when(repositoryFailure) {
            is RepositoryFailure.NoInternet -> AbsencesViewTransition.OnManageMyAbsencesError(
                AbsencesErrorViewTransition.OnNoInternetError)
            is RepositoryFailure.ServerError -> AbsencesViewTransition.OnManageMyAbsencesError(
                AbsencesErrorViewTransition.OnServerError)
            is RepositoryFailure.Unauthorized ->
                AbsencesViewTransition.OnManageMyAbsencesError(
                AbsencesErrorViewTransition.OnUnathorizedError(repositoryFailure.error))
            is RepositoryFailure.RepositoryException ->
                AbsencesViewTransition.OnManageMyAbsencesError(
                    AbsencesErrorViewTransition.OnRepositoryException(repositoryFailure.message))
            else -> AbsencesViewTransition.OnManageMyAbsencesError(
                AbsencesErrorViewTransition.OnUnknownError
            )
        }
    }

}
