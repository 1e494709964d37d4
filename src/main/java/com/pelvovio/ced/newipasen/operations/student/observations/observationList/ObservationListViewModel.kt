/*
 * Loads a student's observation list for an enrollment, attaches per-subject colors, and publishes
 * the result through the base view model's view state and transitions. A fetch runs the
 * observation use case, reads the stored subject colors, updates their assignment for the subjects
 * present, renders the list with those colors and saves the colors again. One mutable Observations
 * state object is shared and reposted after each change.
 */
package com.pelvovio.ced.newipasen.operations.student.observations.observationList

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.observations.GetObservationList
import com.pelvovio.ced.domain.operations.student.observations.ObservationListBusiness
import com.pelvovio.ced.domain.operations.student.observations.ObservationListFailure
import com.pelvovio.ced.domain.operations.student.observations.ObservationListInput
import com.pelvovio.ced.domain.operations.subjectColor.GetSubjectColor
import com.pelvovio.ced.domain.operations.subjectColor.SetSubjectColor
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorBusiness
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.student.observations.observationDetail.toPresentationDetail
import com.pelvovio.ced.newipasen.operations.updateAssignment

class ObservationListViewModel(
    private val getObservationList: GetObservationList,
    private val getSubjectColor: GetSubjectColor,
    private val setSubjectColor: SetSubjectColor
) : BaseViewModel<ObservationListViewState, ObservationListViewTransition>() {

    var businessData: ObservationListBusiness? = null

    /**
     * Resolved on first access: reuses the current view state if it is already an Observations,
     * otherwise creates a fresh one; later code mutates and reposts this same instance.
     */
    val state: ObservationListViewState.Observations by lazy {
        viewState.value as? ObservationListViewState.Observations ?: ObservationListViewState.Observations()
    }

    /**
     * Starts empty and stays that way if reading the stored colors fails, so the list is then
     * rendered with this default.
     */
    private var colors: SubjectColorBusiness = SubjectColorBusiness()

    fun getObservationList(enrollment: String) {
        // Skips the request when rows are already present, so a repeated call does not refetch.
        if (state.data.isEmpty()) {
            state.loading = true
            viewState.value = state
            getObservationList(ObservationListInput(enrollment)) { either ->
                state.loading = false
                viewState.value = state
                either.fold(
                    ::handleFailure,
                    ::updateSubjectColors
                )
            }
        }
    }

    internal fun handleFailure(failure: ObservationListFailure) =
        when (failure) {
            is ObservationListFailure.Repository -> viewTransition.value = handleRepositoryFailure(failure.error)
        }

    /**
     * Any failure kind not listed here maps to OnUnknownError.
     */
    private fun handleRepositoryFailure(failure: RepositoryFailure): ObservationListViewTransition {
         return when(failure) {
            is RepositoryFailure.NoInternet -> ObservationListViewTransition.OnNoInternetError
            is RepositoryFailure.Unauthorized -> ObservationListViewTransition.OnUnauthorized(failure.error)
            is RepositoryFailure.ServerError -> ObservationListViewTransition.OnServerError
            is RepositoryFailure.RepositoryException -> ObservationListViewTransition.OnRepositoryException(failure.message)
            else -> ObservationListViewTransition.OnUnknownError
        }
    }

    internal fun handleSucces(business: ObservationListBusiness) {
        businessData = business
        // Also kept in the state, so goToDetail can build the detail from state.dataBusiness when
        // businessData is null.
        state.dataBusiness = businessData

        businessData?.let {
            state.data = it.toPresentation(colors)
            viewState.value = state
        } ?: run {
            if (state.data.isNotEmpty()) {
                viewState.value = state
            }
        }
    }

    fun goToDetail(index: Int){
        businessData?.let { viewTransition.value = ObservationListViewTransition.GoToDetail(it.toPresentationDetail(index, colors)) }
            ?: run {
                viewTransition.value = state.dataBusiness?.toPresentationDetail(index, colors)
                    ?.let { ObservationListViewTransition.GoToDetail(it) }
            }
    }

    /**Functions in charge of loading the stored subject colors, assigning them to the subjects
     * of the observations and saving them again*/

    internal fun updateSubjectColors(observations: ObservationListBusiness) {
        // If reading the colors fails, the observations are still shown, using the current colors.
        getSubjectColor.invoke(Unit) {
                either -> either.fold (
            { handleSucces(observations) },
            { subjectColorBusiness ->
                handleGetSubjectColorsSuccess(
                    subjectColorBusiness,
                    observations
                )
            }
        )
        }
    }

    internal fun handleGetSubjectColorsSuccess(colorsBusiness: SubjectColorBusiness, observations: ObservationListBusiness) {
        // Subjects without a name are assigned under an empty string.
        val subjectList = observations.observations.map { it.subject ?: "" }
        colorsBusiness.updateAssignment(subjectList)
        // The colors must be stored before handleSucces, because the list presentation reads them.
        colors = colorsBusiness
        handleSucces(observations)
        // Saved only after the list is shown.
        setSubjectColor(colorsBusiness)
    }
}
