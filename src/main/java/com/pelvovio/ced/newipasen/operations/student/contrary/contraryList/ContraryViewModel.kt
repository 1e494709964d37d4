/*
 * Loads a student's contrary list through GetContrary and keeps it in one
 * ContraryViewState.Contrary, reassigning it to viewState around each request. The result's fold
 * sends failures to handleError, which splits known domain errors from repository failures, and
 * sends successes to handleSuccess. Errors and detail navigation go out through viewTransition.
 * Every update mutates the same state object and reassigns it.
 */
package com.pelvovio.ced.newipasen.operations.student.contrary.contraryList

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.contrary.ContraryDataBusiness
import com.pelvovio.ced.domain.operations.student.contrary.ContraryError
import com.pelvovio.ced.domain.operations.student.contrary.ContraryFailure
import com.pelvovio.ced.domain.operations.student.contrary.ContraryInput
import com.pelvovio.ced.domain.operations.student.contrary.GetContrary
import com.pelvovio.ced.newipasen.base.BaseViewModel

class ContraryViewModel(val getContrary: GetContrary) : BaseViewModel<ContraryViewState, ContraryViewTransition>() {

    /**
     * Resolved on first access: reuses a Contrary already in viewState, otherwise starts from an
     * empty default; all later updates mutate this one object.
     */
    private val state by lazy {
        viewState.value as? ContraryViewState.Contrary ?: ContraryViewState.Contrary()
    }

    fun onClickItem(item: ContraryItemViewEntity) {
        // Finds the full record by id in the loaded data; first throws if no loaded item has that
        // id.
        viewTransition.value = ContraryViewTransition.ShowDetail(state.data.data.first { it.id == item.id })
    }

    /**
     * A successful but empty result leaves data empty, so the next call fetches again.
     */
    fun getContrary(enrollment: String) {
        // En caso de que aun no haya datos cargados, mostramos el progreso de la vista de forma
        // temporal y lanzamos la peticion
        if (state.data.data.isEmpty()) {
            state.loading = true
            viewState.value = state

            getContrary(ContraryInput(enrollment)) {
                // Loading is cleared before fold, so the view sees progress off before the data or
                // error transition.
                state.loading = false
                viewState.value = state

                it.fold(::handleError, ::handleSuccess)
            }
        }
    }

    private fun handleError(failure: ContraryFailure) {
        when(failure){
            is ContraryFailure.Repository -> {
                handleRepositoryError(failure.error)
            }

            is ContraryFailure.Know -> {
                handleKnowError(failure.error)
            }
        }
    }

    private fun handleKnowError(error: ContraryError) {
        viewTransition.value = ContraryViewTransition.ShowKnowError(error)
    }

    private fun handleRepositoryError(error: RepositoryFailure) {
        when(error){
            is RepositoryFailure.ServerError -> {
                viewTransition.value = ContraryViewTransition.ShowServerError
            }
            is RepositoryFailure.Unauthorized -> {
                // A null message from the repository becomes an empty string.
                viewTransition.value = ContraryViewTransition.ShowUnauthorizedError(error.error ?: "")
            }
            is RepositoryFailure.Unknown -> {
                viewTransition.value = ContraryViewTransition.ShowUnknownError
            }
            is RepositoryFailure.NoInternet -> {
                viewTransition.value = ContraryViewTransition.ShowNoInternetError
            }
            is RepositoryFailure.RepositoryException -> {
                viewTransition.value = ContraryViewTransition.ShowExceptionError(error.message.toString())
            }
        }
    }

    private fun handleSuccess(contraryDataBusiness: ContraryDataBusiness) {
        // Nothing in this class resets success, so it stays true after the first successful load.
        state.success = true
        state.data = contraryDataBusiness

        viewState.value = state
    }
}
