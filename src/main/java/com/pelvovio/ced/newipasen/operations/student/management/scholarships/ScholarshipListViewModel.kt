/*
 * Loads a student's scholarship applications through the GetScholarships use case and exposes them
 * as one mutable list state, while errors and item taps go out as one-shot view transitions.
 * getScholarshipList turns the shared state's loading flag on and calls the use case. Its callback
 * clears loading and folds the result into handleError or handleSuccess. Each update assigns the
 * same state object back to viewState, so observers receive the mutated instance rather than a new
 * one.
 */
package com.pelvovio.ced.newipasen.operations.student.management.scholarships

import android.util.Log

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.management.scholarships.GetScholarships
import com.pelvovio.ced.domain.operations.student.management.scholarships.GetScholarshipsFailure
import com.pelvovio.ced.domain.operations.student.management.scholarships.ScholarshipListBusiness
import com.pelvovio.ced.domain.operations.student.management.scholarships.ScholarshipListInput
import com.pelvovio.ced.domain.operations.student.management.scholarships.ScholarshipsError
import com.pelvovio.ced.newipasen.base.BaseViewModel

class ScholarshipListViewModel(private val getScholarships: GetScholarships) : BaseViewModel<ScholarshipListViewState, ScholarshipListViewTransition>() {

    // Resolved once: reuses the current list state or starts with an empty one
    private val state: ScholarshipListViewState.ScholarshipList by lazy {
        // The lazy value is cached after first access, so a state set on viewState later by other
        // code is not picked up here.
        viewState.value as?
                ScholarshipListViewState.ScholarshipList ?: ScholarshipListViewState.ScholarshipList(data= ScholarshipListViewEntity())
    }

    fun init() {
    }

    fun getScholarshipList(enrollment: String) {
        // Fetches only while no applications are held, so a repeat call after a non-empty load
        // does nothing; an empty result keeps the list empty and lets the next call fetch again.
        if ( state.data.scholarshipsApplications.isEmpty() ){
            state.loading = true
            // The loading state is published before the request so the view can show progress
            // while it runs.
            viewState.value = state

            getScholarships(ScholarshipListInput(enrollment)) {
                // Loading is cleared before the fold, so both the failure and the success path end
                // with loading false.
                state.loading = false
                viewState.value = state

                Log.d("Scholarships", "getScholarshipList (it: $it)")
                // The failure handler comes first and the success handler second.
                it.fold(
                    ::handleError,
                    ::handleSuccess
                )
            }
        }
    }

    fun onClickItem(scholarshipViewEntity: ScholarshipApplicationViewEntity) {
        Log.d("Scholarship", "viewmodel.onClickItem (scholarshipViewEntity: $scholarshipViewEntity)")
        // Sent as a transition rather than stored in state, so the tap is delivered as a separate
        // event.
        viewTransition.value = ScholarshipListViewTransition.ShowScholarshipDetail(scholarshipViewEntity)
    }

    private fun handleError(scholarshipListFailure: GetScholarshipsFailure) = when (scholarshipListFailure) {
        is GetScholarshipsFailure.Repository -> handleRepositoryError(scholarshipListFailure.error)
        is GetScholarshipsFailure.Known -> handleKnowError(scholarshipListFailure.error)
    }

    /**
     * The when has only an else branch, so every ScholarshipsError becomes the same ShowKnownError
     * carrying that error.
     */
    private fun handleKnowError(error: ScholarshipsError) =
        when (error) {
            else -> viewTransition.value = ScholarshipListViewTransition.ShowKnownError(error)
        }

    /**
     * Each repository failure type maps to its own transition. Unauthorized forwards its error
     * text, and for an exception toString turns a null message into the text "null".
     */
    private fun handleRepositoryError(error: RepositoryFailure) =
        when (error) {
            is RepositoryFailure.ServerError -> viewTransition.value = ScholarshipListViewTransition.ShowServerError
            is RepositoryFailure.Unauthorized -> viewTransition.value = ScholarshipListViewTransition.ShowUnauthorizedError(error.error)
            is RepositoryFailure.Unknown -> viewTransition.value = ScholarshipListViewTransition.ShowUnknownError
            is RepositoryFailure.NoInternet -> viewTransition.value = ScholarshipListViewTransition.ShowNoIntenetError
            is RepositoryFailure.RepositoryException -> viewTransition.value = ScholarshipListViewTransition.ShowExceptionError(error.message.toString())
        }


    private fun handleSuccess(scholarshipListBusiness: ScholarshipListBusiness) {
        val data = scholarshipListBusiness.toPresentation()

        Log.d("Scholarships", "handleSuccess (data: $data)")

        // Success is set to true here and is never reset to false in this class.
        state.success = true
        state.data = data
        viewState.value = state
    }
}
