/*
 * Loads an enrollment's school services and publishes progress and results through one shared
 * SchoolProfile state object that is changed in place and posted again after each change.
 * getSchoolServices calls the use case, and its callback folds the result into handleError or
 * handleSuccess. Failures become one-shot view transitions, and success converts the data with
 * toPresentation.
 */
package com.pelvovio.ced.newipasen.operations.student.schoolServices

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.schoolServices.GetSchoolServicesList
import com.pelvovio.ced.domain.operations.student.schoolServices.GetSchoolServicesListFailure
import com.pelvovio.ced.domain.operations.student.schoolServices.SchoolServicesListBusiness
import com.pelvovio.ced.domain.operations.student.schoolServices.SchoolServicesListError
import com.pelvovio.ced.domain.operations.student.schoolServices.SchoolServicesListInput
import com.pelvovio.ced.newipasen.base.BaseViewModel

class SchoolServicesViewModel(
    private val getSchoolServicesList: GetSchoolServicesList
) : BaseViewModel<SchoolServicesViewState, SchoolServicesViewTransition>() {

    /**
     * On first access, this reuses the SchoolProfile already held in viewState, or creates a new
     * one otherwise. The same instance is mutated from then on.
     */
    private val state by lazy {
        when (val current = viewState.value) {
            is SchoolServicesViewState.SchoolProfile -> current
            else -> SchoolServicesViewState.SchoolProfile()
        }
    }

    fun getSchoolServices(enrollment: String){
        // The fetch is skipped once data is loaded, but an empty successful result leaves data
        // empty, so a later call fetches again.
        if (state.data.isEmpty()) {
            state.loading = true
            viewState.value = state
            getSchoolServicesList.invoke(SchoolServicesListInput(enrollment)) {
                // Loading is cleared and posted before the result is handled, so the view sees
                // loading end before the success state or an error transition.
                state.loading = false
                viewState.value = state
                it.fold(::handleError, ::handleSuccess)
            }
        }
    }

    private fun handleError(failure: GetSchoolServicesListFailure) {
        when (failure) {
            is GetSchoolServicesListFailure.Repository -> handleRepositoryError(failure.error)
            is GetSchoolServicesListFailure.Know -> handleKnowError(failure.error)
        }

    }

    private fun handleKnowError(error: SchoolServicesListError) {
        viewTransition.value = SchoolServicesViewTransition.ShowKnowError(error = error)
    }

    /**
     * Each repository failure case maps to its own transition, and only Unauthorized and
     * RepositoryException pass along detail text.
     */
    private fun handleRepositoryError(error: RepositoryFailure) {
        when (error) {
            is RepositoryFailure.ServerError ->
                viewTransition.value = SchoolServicesViewTransition.ShowServerError

            is RepositoryFailure.Unauthorized ->
                viewTransition.value = SchoolServicesViewTransition.ShowUnauthorizedError(error = error.error)

            is RepositoryFailure.Unknown ->
                viewTransition.value = SchoolServicesViewTransition.ShowUnknownError

            is RepositoryFailure.NoInternet ->
                viewTransition.value = SchoolServicesViewTransition.ShowNoInternetError

            is RepositoryFailure.RepositoryException ->
                viewTransition.value = SchoolServicesViewTransition.ShowExceptionError(error.message.toString())
        }
    }

    private fun handleSuccess(schoolServicesListBusiness: SchoolServicesListBusiness) {
        state.success = true
        // The success flag and the converted list are set together on the shared state and then
        // posted once.
        state.data = schoolServicesListBusiness.toPresentation()

        viewState.value = state

    }
}
