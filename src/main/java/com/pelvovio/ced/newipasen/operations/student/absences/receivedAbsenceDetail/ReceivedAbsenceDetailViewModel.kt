/*
 * Backs the absence-detail screen by keeping one ReceivedAbsenceDetail state object and changing
 * it in place, then reassigning it to viewState to publish it. One-off outcomes go through
 * viewTransition. Deleting a justification sets loading, calls the DeleteJustificationAbsence use
 * case and maps its result to a success or failure transition. Editing is allowed only for
 * absences flagged as justifiable.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsenceDetail

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure
import com.pelvovio.ced.domain.operations.student.absences.deletejustification.DeleteJustificationAbsence
import com.pelvovio.ced.domain.operations.student.absences.deletejustification.DeleteJustificationAbsenceInput
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedItemAbsencesViewEntity

class ReceivedAbsenceDetailViewModel(
    private val deleteJustificationAbsence: DeleteJustificationAbsence
) : BaseViewModel<ReceivedAbsenceDetailViewState, ReceivedAbsenceDetailViewTransition>() {
    /**
     * This is evaluated once, on first access. It reuses a ReceivedAbsenceDetail already in
     * viewState, or else creates a new one. Every later method then mutates this same instance.
     */
    val state: ReceivedAbsenceDetailViewState.ReceivedAbsenceDetail by lazy {
        viewState.value as? ReceivedAbsenceDetailViewState.ReceivedAbsenceDetail
            ?: ReceivedAbsenceDetailViewState.ReceivedAbsenceDetail()
    }

    fun onReceiveJustificationData(data: ReceivedItemAbsencesViewEntity) {
        state.detail = data
        viewState.value = state
    }

    fun deleteJustification(code: String?) {
        state.loading = true
        viewState.value = state
        // Loading is cleared before folding, so both outcomes stop the loading state. The failure
        // handler is passed first, matching the AbsencesFailure side of the Either.
        deleteJustificationAbsence(DeleteJustificationAbsenceInput(code)) { either: Either<AbsencesFailure, Unit> ->
            state.loading = false
            viewState.value = state
            either.fold(::handleDeleteJustificationAbsenceError, ::handleDeleteJustificationAbsenceSuccess)
        }
    }

    private fun handleDeleteJustificationAbsenceSuccess(ignored: Unit) {
        viewTransition.value = ReceivedAbsenceDetailViewTransition.OnDeleteJustificationAbsenceSuccess
    }

    private fun handleDeleteJustificationAbsenceError(failure: AbsencesFailure) {
        // Only RepositoryFailure reaches the view: a Repository failure passes its inner error
        // through, and Know becomes RepositoryFailure.Unknown.
        val error: RepositoryFailure = when (failure) {
            is AbsencesFailure.Repository -> failure.error
            is AbsencesFailure.Know -> RepositoryFailure.Unknown
        }
        viewTransition.value = ReceivedAbsenceDetailViewTransition.OnDeleteJustificationFailure(error)
    }

    fun goToEditJustification(data: ReceivedItemAbsencesViewEntity) {
        // canjustified is nullable, so both null and false lead to ShowUnjustifiedError. Only true
        // opens the edit screen with this same data.
        viewTransition.value = if(data.canjustified == true)
            ReceivedAbsenceDetailViewTransition.GoToEditJustification(data)
        else
            ReceivedAbsenceDetailViewTransition.ShowUnjustifiedError
    }
}
