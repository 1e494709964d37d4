/*
 * Loads a student's tutorship list into one mutable Tutorship state object and sends navigation
 * and errors to the view as one-off transitions. onGetStudentTutorship calls GetTutorship only
 * while no data is stored. It flags loading around the call, then folds the result into either the
 * success handler, which fills data or marks the empty state, or the error handler. Repository
 * failures are mapped case by case onto StudentTutorshipErrorViewTransition values. goToAgenda and
 * goToRequestTutorship post the chosen enrollment for the view to navigate with.
 */
package com.pelvovio.ced.newipasen.operations.student.tutorship

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.tutorship.GetTutorship
import com.pelvovio.ced.domain.operations.student.tutorship.TutorshipBussines
import com.pelvovio.ced.domain.operations.student.tutorship.TutorshipFailure
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity

class StudentTutorshipViewModel(
    private val getTutorship: GetTutorship
) : BaseViewModel<StudentTutorshipViewState, StudentTutorshipViewTransition>() {

    /**
     * Resolved once, on first use: an existing Tutorship in viewState is reused, otherwise a fresh
     * one is made. After that the same object is mutated, and each change is republished by
     * assigning it to viewState.value again.
     */
    private val state by lazy { viewState.value.let { it as? StudentTutorshipViewState.Tutorship
                                                 ?: StudentTutorshipViewState.Tutorship()
    } }

    fun onGetStudentTutorship(enrollment: String) {
        // Once a non-empty list is stored, later calls do nothing. An empty result never sets
        // data, so the next call fetches again.
        if (state.data.isNullOrEmpty()) {
            state.loading = true
            viewState.value = state

            getTutorship(enrollment) { either ->
                state.loading = false
                viewState.value = state
                either.fold(::handleGetTutorshipError, ::handleGetStudentTutorshipSuccess)
            }
        }
    }

    private fun handleGetStudentTutorshipSuccess(response: TutorshipBussines) {
        // Success is set even when the list turns out empty; emptyState tells the two outcomes
        // apart.
        state.success = true
        response.toPresentation().let { data ->
            when (data.isNotEmpty()) {
                true -> {
                    state.data = data
                    // When the result is empty, data keeps its previous value and only emptyState
                    // changes.
                    state.emptyState = false
                }
                else -> state.emptyState = true
            }
        }
        viewState.value = state
    }

    private fun handleGetTutorshipError(tutorshipFailure: TutorshipFailure) {
        // Only the Repository case is handled here, and it passes its wrapped RepositoryFailure
        // on.
        when(tutorshipFailure){
            is TutorshipFailure.Repository -> handleRepositoryError(tutorshipFailure.error)
        }
    }

    fun goToAgenda(enrollment: EnrollmentViewEntity) {
        viewTransition.value =  StudentTutorshipViewTransition.OnGoToAgenda(enrollment)
    }

    fun goToRequestTutorship(enrollment: EnrollmentViewEntity){
        viewTransition.value = StudentTutorshipViewTransition.OnGoToRequestTutorship(enrollment)
    }

    private fun handleRepositoryError(error: RepositoryFailure) {

        when {
            // Each branch is an is-test, so the later branches can read error.error or
            // error.message through a smart cast.
            error is RepositoryFailure.NoInternet -> viewTransition.value =
                    StudentTutorshipViewTransition.OnManageStudentTutorshipError(
                        StudentTutorshipErrorViewTransition.OnNoInternetError)

            error is RepositoryFailure.ServerError -> {
                viewTransition.value =
                        StudentTutorshipViewTransition.OnManageStudentTutorshipError(
                            StudentTutorshipErrorViewTransition.OnServerError)
            }

            error is RepositoryFailure.Unauthorized -> {
                viewTransition.value =
                        StudentTutorshipViewTransition.OnManageStudentTutorshipError(
                            StudentTutorshipErrorViewTransition.OnUnathorizedError(error.error))
            }

            error is RepositoryFailure.RepositoryException -> {
                viewTransition.value =
                        StudentTutorshipViewTransition.OnManageStudentTutorshipError(
                            StudentTutorshipErrorViewTransition.OnRepositoryException(error.message))
            }

            else -> viewTransition.value =
                StudentTutorshipViewTransition.OnManageStudentTutorshipError(
                    StudentTutorshipErrorViewTransition.OnUnknownError)
        }

    }
}
