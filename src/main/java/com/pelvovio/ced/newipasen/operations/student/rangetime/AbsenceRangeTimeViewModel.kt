/*
 * Loads the absence range time for an enrollment and a date through GetAbsenceRangeTime and
 * publishes the result. A single state object is reused: loading is set to true before the call
 * and cleared when the callback runs, then success and data are set on a good result. Each change
 * is published by assigning the same instance to viewState again. Failures are sent to
 * viewTransition instead, as an OnManageAbsenceRangeTimeError that wraps an
 * AbsenceRangeTimeErrorViewTransition.
 */
package com.pelvovio.ced.newipasen.operations.student.rangetime

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure
import com.pelvovio.ced.domain.operations.student.absences.rangetime.AbsenceRangeTimeBusiness
import com.pelvovio.ced.domain.operations.student.absences.rangetime.GetAbsenceRangeTime
import com.pelvovio.ced.domain.operations.student.absences.rangetime.RangeTimeInput
import com.pelvovio.ced.newipasen.base.BaseViewModel

class AbsenceRangeTimeViewModel(
    private val getAbsenceRangeTime: GetAbsenceRangeTime
) : BaseViewModel<AbsenceRangeTimeViewState, AbsenceRangeTimeViewTransition>() {

    /**
     * Resolved on first access only: it reuses a state already in viewState or makes a new one,
     * and every later call mutates that same instance.
     */
    private val state: AbsenceRangeTimeViewState.AbsenceRangeTime by lazy {
        val actualState = viewState.value
        val initialState = if (actualState is AbsenceRangeTimeViewState.AbsenceRangeTime) {
            actualState
        } else {
            null
        }
        initialState ?: AbsenceRangeTimeViewState.AbsenceRangeTime()
    }

    fun onGetAbsenceRangeTime(enrollment : String, date: String){
        state.loading = true
        viewState.value = state
        // The callback's fold sends a failure to the first handler and a success to the second.
        getAbsenceRangeTime(RangeTimeInput(enrollment,date)) {
            // Loading is cleared and published before fold, so observers see loading end before
            // the success state or the error transition arrives.
            state.loading = false
            viewState.value = state
            it.fold(
                ::handleGetMyAbsencesError,
                ::handleGetAbsencesRangeTimeSuccess
            )
        }
    }

    internal fun handleGetMyAbsencesError(myAbsencesError: AbsencesFailure) {
        // Only Repository failures reach the screen; any other AbsencesFailure leaves both state
        // and viewTransition unchanged.
        when(myAbsencesError){
            is AbsencesFailure.Repository -> {
                handleRepositoryError(myAbsencesError.error)
            }
            else -> {}
        }
    }

    internal fun handleGetAbsencesRangeTimeSuccess(response: AbsenceRangeTimeBusiness){
        // Sets success and the mapped data on the shared state, then publishes it once so
        // observers read both values together.
        state.success=true
        state.data = response.toPresentation()
        viewState.value = state
    }

    private fun handleRepositoryError(error: RepositoryFailure){
        // Unauthorized and RepositoryException pass their text into the transition, ServerError
        // and NoInternet carry no text, and any other RepositoryFailure becomes OnUnknownError.
        viewTransition.value = when(error){
            is RepositoryFailure.Unauthorized -> AbsenceRangeTimeViewTransition.OnManageAbsenceRangeTimeError(
                AbsenceRangeTimeErrorViewTransition.OnUnathorizedError(error.error))
            is RepositoryFailure.ServerError -> AbsenceRangeTimeViewTransition.OnManageAbsenceRangeTimeError(
                AbsenceRangeTimeErrorViewTransition.OnServerError)
            is RepositoryFailure.NoInternet -> AbsenceRangeTimeViewTransition.OnManageAbsenceRangeTimeError(
                AbsenceRangeTimeErrorViewTransition.OnNoInternetError)
            is RepositoryFailure.RepositoryException -> AbsenceRangeTimeViewTransition.OnManageAbsenceRangeTimeError(
                AbsenceRangeTimeErrorViewTransition.OnRepositoryException(error.message))
            else -> AbsenceRangeTimeViewTransition.OnManageAbsenceRangeTimeError(AbsenceRangeTimeErrorViewTransition.OnUnknownError)
        }
    }


}
