/*
 * Drives the list of sent absences and the detail of one of them. It publishes state objects
 * through viewState and one-time navigation or error events through viewTransition. Each state is
 * created once, lazily, then changed in place and posted again, so viewState holds whichever state
 * was posted last. Deletion starts with goToDelete, which emits a removal transition for the
 * stored detail. Then deleteAbsence turns loading on, calls the use case and maps the result to a
 * removal or error transition.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences

import android.content.Context
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure
import com.pelvovio.ced.domain.operations.student.absences.deleteSentJustification.DeleteSentAbsence
import com.pelvovio.ced.domain.operations.student.absences.deleteSentJustification.DeleteSentAbsenceInput
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.student.absences.AbsencesErrorViewTransition
import com.pelvovio.ced.newipasen.operations.student.absences.sentAbsenceDetail.SentAbsenceDetailViewEntity
import com.pelvovio.ced.newipasen.operations.student.absences.sentAbsenceDetail.toPresentationDetail

class SentAbsencesViewModel(
    private val deleteSentAbsence: DeleteSentAbsence
): BaseViewModel<SentAbsencesViewState, SentAbsencesViewTransition>() {

    /**
     * Read from viewState only on first access. If viewState holds a detail state at that point,
     * an empty list state is made instead, and every later post reuses this same instance.
     */
    private val state: SentAbsencesViewState.Absences by lazy {
        viewState.value as? SentAbsencesViewState.Absences ?: SentAbsencesViewState.Absences()
    }

    private val stateDetail: SentAbsencesViewState.AbsenceDetail by lazy {
        viewState.value as? SentAbsencesViewState.AbsenceDetail ?: SentAbsencesViewState.AbsenceDetail()
    }

    /**
     * Posts the emptied list state and then the reset detail state, so observers see both in turn
     * and viewState ends up holding the detail state.
     */
    fun clearStates() {
        state.data = listOf()
        viewState.value = state

        stateDetail.loading = false
        stateDetail.data = null
        viewState.value = stateDetail
    }

    fun onGoToAbsenceDetail(item: SentAbsencesViewEntity, context: Context) {
        viewTransition.value = SentAbsencesViewTransition.OnGoToAbsenceDetail(item.toPresentationDetail(context))
    }

    /**
     * A null list is stored as empty, so the list data is never null after this call.
     */
    fun setData(dataList: List<SentAbsencesViewEntity>?) {
        state.data = dataList?: listOf()
        viewState.value = state
    }

    /**
     * Does nothing until setDetail has stored a detail.
     */
    fun goToDelete() {
        if(stateDetail.data != null)
            viewTransition.value = SentAbsencesViewTransition.OnRemoveAbsence(stateDetail.data!!)
    }

    fun setDetail(detail: SentAbsenceDetailViewEntity) {
        this.stateDetail.data = detail
        viewState.value = this.stateDetail
    }

    /**
     * Loading is posted before the call and cleared in the callback before the result is handled,
     * so removal or error transitions arrive after loading ends.
     */
    fun deleteAbsence(code: Int) {
        stateDetail.loading = true
        viewState.value = stateDetail
        val input = DeleteSentAbsenceInput(code)
        deleteSentAbsence(input) { result ->
            stateDetail.loading = false
            viewState.value = stateDetail
           result.fold(
               ifLeft = ::handleDeleteError,
               ifRight = { handleDeleteSuccess(code) })
        }
    }

    private fun handleDeleteSuccess(code: Int){
        viewTransition.value = SentAbsencesViewTransition.OnAbsenceRemoved(code)
    }

    /**
     * Only repository failures emit a transition; any other failure emits nothing.
     */
    private fun handleDeleteError(error: AbsencesFailure) {
        when (error) {
            is AbsencesFailure.Repository -> handleRepositoryError(error.error)
            else -> {}
        }
    }

    /**
     * Unauthorized and RepositoryException pass their payload on to the transition, and any
     * unlisted failure becomes the unknown error.
     */
    private fun handleRepositoryError(error: RepositoryFailure) {
        viewTransition.value = when (error) {
            is RepositoryFailure.NoInternet ->  SentAbsencesViewTransition.OnAbsencesError(AbsencesErrorViewTransition.OnNoInternetError)
            is RepositoryFailure.ServerError -> SentAbsencesViewTransition.OnAbsencesError(AbsencesErrorViewTransition.OnServerError)
            is RepositoryFailure.Unauthorized -> SentAbsencesViewTransition.OnAbsencesError(AbsencesErrorViewTransition.OnUnathorizedError(error.error))
            is RepositoryFailure.RepositoryException -> SentAbsencesViewTransition.OnAbsencesError(AbsencesErrorViewTransition.OnRepositoryException(error.message))
            else -> SentAbsencesViewTransition.OnAbsencesError(AbsencesErrorViewTransition.OnUnknownError)
        }
    }
}
