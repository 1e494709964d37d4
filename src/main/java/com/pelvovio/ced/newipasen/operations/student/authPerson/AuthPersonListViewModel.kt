/*
 * Loads the authorized persons of an enrollment and deletes one, turning use-case results into
 * view states and one-shot transitions. A single lazily created AuthPersonList state is mutated
 * and re-posted to viewState at each step, so observers always get the same instance with changed
 * loading, success and data fields. Repository failures from both loading and deleting go through
 * one shared mapping to transitions. Deletion reuses the edit use case, sending the person with
 * delete = true.
 */
package com.pelvovio.ced.newipasen.operations.student.authPerson

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.text.FieldValidator
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonListBusiness
import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonListError
import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonListInput
import com.pelvovio.ced.domain.operations.student.authPerson.GetAuthPersonList
import com.pelvovio.ced.domain.operations.student.authPerson.GetAuthPersonListFailure
import com.pelvovio.ced.domain.operations.student.authPerson.SetAuthPersonEdit
import com.pelvovio.ced.domain.operations.student.authPerson.SetAuthPersonEditFailure
import com.pelvovio.ced.newipasen.base.BaseViewModel

class AuthPersonListViewModel (
    private val getAuthPersonList: GetAuthPersonList,
    private val setAuthPersonEdit: SetAuthPersonEdit,
    private val fieldValidator: FieldValidator
): BaseViewModel<AuthPersonListViewState, AuthPersonListViewTransition>() {

    /**
     * Created once on first use and then only mutated, never replaced.
     */
    private val state by lazy { AuthPersonListViewState.AuthPersonList() }

    fun getAuthPersonList(enrollment: String) {
        state.loading = true
        // Loading is posted before the use case runs, so the view can show progress while waiting
        // for the callback.
        viewState.value = state
        getAuthPersonList(AuthPersonListInput(enrollment)) { it: Either<GetAuthPersonListFailure, AuthPersonListBusiness> ->
            state.loading = false
            // Loading is cleared before folding, so both the error and the success branch start
            // from loading = false.
            viewState.value = state
            // fold sends the failure side to handleError and the success side to handleSuccess.
            it.fold(::handleError, ::handleSuccess)
        }
    }

    private fun handleError (getAuthPersonListFailure: GetAuthPersonListFailure) {
        // Known failures carry a domain AuthPersonListError shown as is, while repository failures
        // go through the shared mapping below.
        when (getAuthPersonListFailure) {
            is GetAuthPersonListFailure.Know -> handleKnowError(
                (getAuthPersonListFailure as GetAuthPersonListFailure.Know).error
            )
            is GetAuthPersonListFailure.Repository -> handleRepositoryError(
                (getAuthPersonListFailure as GetAuthPersonListFailure.Repository).error
            )
        }
    }

    private fun handleKnowError(error: AuthPersonListError) {
        viewTransition.value = AuthPersonListViewTransition.ShowKnowError(error)
    }

    private fun handleRepositoryError(error: RepositoryFailure) {
        // Unauthorized forwards its error payload, and RepositoryException passes its message as
        // text, which is "null" when the message is null.
        when (error) {
            is RepositoryFailure.ServerError -> viewTransition.value = AuthPersonListViewTransition.ShowServerError
            is RepositoryFailure.Unauthorized -> viewTransition.value = AuthPersonListViewTransition.ShowUnauthorizedError(error.error)
            is RepositoryFailure.Unknown -> viewTransition.value = AuthPersonListViewTransition.ShowUnknownError
            is RepositoryFailure.NoInternet -> viewTransition.value = AuthPersonListViewTransition.ShowNoInternetError
            is RepositoryFailure.RepositoryException -> viewTransition.value = AuthPersonListViewTransition.ShowExceptionError(error.message.toString())
        }
    }

    private fun handleSuccess(authPersonListBusiness: AuthPersonListBusiness) {
        state.success = true
        // The domain list is converted to view entities before being stored in the shared state
        // and posted.
        state.data = authPersonListBusiness.toPresentation()
        viewState.value = state
    }

    /**
     * position is not used for the request and is only returned in the success transition, so the
     * view can tell which row was deleted.
     */
    fun deleteAuthPerson(
        authPersonViewEntity: AuthPersonViewEntity,
        enrollment: String,
        position: Int,
    ) {
        state.loading = true
        // Success is cleared so this emission does not carry over the success flag of an earlier
        // load.
        state.success = false
        viewState.value = state

        // enrollment.toInt() throws NumberFormatException for non-numeric text before the use case
        // is called, and typeid is derived from the person's id.
        setAuthPersonEdit(
            params = authPersonViewEntity.toDomain(
                enrollment = enrollment.toInt(),
                typeid = getTypeId(authPersonViewEntity.id),
                delete = true
            ),
        ) { result ->
            result.fold(
                ::handleDeleteError
            ) { handleDeleteSuccess(position) }
        }
    }

    // "C" for DNI/NIE documents, "P" for passports, empty otherwise
    private fun getTypeId(ident: String): String {
        // The DNI and both NIE checks run before the passport check, so an identifier passing both
        // kinds of test gets "C".
        return if (fieldValidator.validateDni(ident) || fieldValidator.validateNewNie(ident) || fieldValidator.validateOldNie(ident))
            "C" else if (fieldValidator.validatePassport(ident)) "P"
        else ""
    }

    private fun handleDeleteError(setAuthPersonEditFailure: SetAuthPersonEditFailure) {
        state.loading = false
        viewState.value = state
        // Delete failures share the same repository-error transitions as list loading.
        handleRepositoryError((setAuthPersonEditFailure as SetAuthPersonEditFailure.Repository).error)
    }

    private fun handleDeleteSuccess(position: Int) {
        state.loading = false
        // The transition is emitted before the state, which at that point has loading = false and
        // success still false.
        viewTransition.value = AuthPersonListViewTransition.ShowDeleteSuccessMessage(position)
        viewState.value = state
    }
}
