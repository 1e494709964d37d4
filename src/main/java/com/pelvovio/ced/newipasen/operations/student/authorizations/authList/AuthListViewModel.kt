/*
 * Loads a student's authorization list for an enrollment and publishes it as one mutable state
 * object plus one-off transition events. getAuthList marks loading, clears old items, calls the
 * use case, then clears loading and folds the result into handleSuccess or handleError. Failures
 * become transition events only. Success fills the state's data. The same state instance is
 * changed in place and posted again after each change.
 */
package com.pelvovio.ced.newipasen.operations.student.authorizations.authList

import com.pelvovio.ced.data.preferences.SecurePreference
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthList.AuthListBusiness
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthList.AuthListError
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthList.AuthListInput
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthList.GetAuthList
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthList.GetAuthListFailure
import com.pelvovio.ced.newipasen.base.BaseViewModel

class AuthListViewModel(
    val getAuthList: GetAuthList,
    val securePreference: SecurePreference
) : BaseViewModel<AuthListViewState, AuthListViewTransition>() {
    /**
     * Takes the AuthList state that viewState holds on first access, or a default one. From then
     * on, this single instance is mutated for the view model's lifetime.
     */
    private val state: AuthListViewState.AuthList by lazy{
        viewState.value as? AuthListViewState.AuthList ?: AuthListViewState.AuthList()
    }

    fun getAuthList(enrollment: String){
        state.loading = true
        // Items are emptied before the request, so a failed load shows an empty list rather than
        // the previous results.
        state.data.data = listOf<AuthListItemViewEntity>()
        viewState.value = state
        getAuthList.invoke(AuthListInput(enrollment)){
            // Loading is switched off and posted before the result is handled, so the error
            // transition or the filled data follows the non-loading state.
            state.loading = false
            viewState.value = state
            // The left value goes to handleError and the right value goes to handleSuccess.
            it.fold(::handleError, ::handleSuccess)
        }
    }

    private fun handleError(getAuthListFailure: GetAuthListFailure) {
        when(getAuthListFailure){
            is GetAuthListFailure.Repository -> handleRepositoryError(getAuthListFailure.error)
            is GetAuthListFailure.Know -> handleKnowError(getAuthListFailure.error)
        }
    }

    private fun handleKnowError(error: AuthListError) {
        viewTransition.value = AuthListViewTransition.ShowKnowError(error)
    }

    /**
     * Unauthorized passes its error text along. For an exception, message.toString() turns a null
     * message into the text "null".
     */
    private fun handleRepositoryError(error: RepositoryFailure){
        when(error){
            is RepositoryFailure.ServerError -> viewTransition.value = AuthListViewTransition.ShowServerError
            is RepositoryFailure.Unauthorized -> viewTransition.value = AuthListViewTransition.ShowUnauthorizedError(error.error)
            is RepositoryFailure.Unknown -> viewTransition.value = AuthListViewTransition.ShowUnknownError
            is RepositoryFailure.NoInternet -> viewTransition.value = AuthListViewTransition.ShowNoInternetError
            is RepositoryFailure.RepositoryException -> viewTransition.value = AuthListViewTransition.ShowExceptionError(error.message.toString())
        }
    }

    private fun handleSuccess(authListBusiness: AuthListBusiness){
        state.success = true
        // Replaces the data wholesale with the presentation form of the business result.
        state.data = authListBusiness.toPresentation()
        viewState.value = state
    }

    fun gotDetail(authListItemViewEntity: AuthListItemViewEntity){
        viewTransition.value = AuthListViewTransition.OnDetail(authListItemViewEntity)
    }
}
