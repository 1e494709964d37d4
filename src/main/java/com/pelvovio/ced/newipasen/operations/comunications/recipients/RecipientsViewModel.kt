/*
 * Loads the recipient collectives for an enrollment through GetRecipients, keeps them in one
 * mutable view state, and tracks which user entries the view has toggled. Every change mutates
 * that shared state object and posts it again on viewState, while failures are posted on
 * viewTransition instead. The first getRecipients call fetches, and later calls reuse the cached
 * list.
 */
package com.pelvovio.ced.newipasen.operations.comunications.recipients

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getRecipients.GetRecipients
import com.pelvovio.ced.domain.operations.comunications.getRecipients.GetRecipientsBusiness
import com.pelvovio.ced.domain.operations.comunications.getRecipients.GetRecipientsFailure
import com.pelvovio.ced.domain.operations.comunications.getRecipients.GetRecipientsInput
import com.pelvovio.ced.newipasen.base.BaseViewModel

class RecipientsViewModel(private val getRecipients: GetRecipients) :
    BaseViewModel<RecipientsViewState, RecipientsViewTransition>(){

    /**
     * Read once from whatever viewState holds at first access, or a new empty Recipients
     * otherwise. All later updates mutate this same instance, so observers receive the same
     * reference each time.
     */
    val state: RecipientsViewState.Recipients by lazy {
        viewState.value as? RecipientsViewState.Recipients ?: RecipientsViewState.Recipients()
    }

    /**
     * Pending toggled user entries are matched by reference (===), not by equals.
     */
    private var recipientsToSend: MutableList<RecipientUserViewEntity> = mutableListOf()

    fun getRecipients(enrollment: String) {
        // Fetches only when nothing is cached, so a fetch that returned an empty list is repeated
        // on the next call.
        if(state.data.isEmpty()){
            state.loading = true
            viewState.value = state

            getRecipients.invoke(GetRecipientsInput(enrollment)){
                // Loading is cleared and posted before the result is applied, so observers see
                // loading stop first, then the data or an error transition.
                state.loading = false
                viewState.value = state
                it.fold(::handleRecipientsFailure, ::handleRecipientsSuccess)
            }
        }
        else{
            state.data = state.data
            // Posts the cached list again so the view redraws without a new request.
            viewState.value = state
        }
    }

    private fun handleRecipientsFailure(failure: GetRecipientsFailure){
        // Only Repository failures are mapped in detail; any other failure becomes
        // ShowUnknownError.
        viewTransition.value = when (failure){
            is GetRecipientsFailure.Repository -> handleRepositoryError(failure.error)
            else -> RecipientsViewTransition.ShowUnknownError
        }
    }

    private fun handleRecipientsSuccess(success: GetRecipientsBusiness){
        state.data = success.toPresentation()
        viewState.value = state
    }

    private fun handleRepositoryError(failure: RepositoryFailure) = when (failure) {
        is RepositoryFailure.RepositoryException -> RecipientsViewTransition.ShowExceptionError(failure.message.toString())
        is RepositoryFailure.ServerError -> RecipientsViewTransition.ShowServerError
        is RepositoryFailure.Unauthorized -> RecipientsViewTransition.ShowUnauthorizedError(failure.error)
        is RepositoryFailure.NoInternet -> RecipientsViewTransition.ShowNoInternetError
        is RepositoryFailure.Unknown -> RecipientsViewTransition.ShowUnknownError
        else -> RecipientsViewTransition.ShowUnknownError
    }

    fun setRecipients(recipients: List<CollectiveViewEntity>) {
        // Replaces the whole list but leaves recipientsToSend alone, so queued entries still match
        // wherever the same objects remain in the new list.
        state.data = recipients
        viewState.value = state
    }

    /**
     * Flips isSelected on every user in recipientsToSend. Calling this twice flips the flags back.
     * A user in several collectives is flipped only in those where it was changed.
     */
    fun getOldRecipients(): List<CollectiveViewEntity> {
        state.data.forEach { collective ->
            collective.users.forEach { user ->
                if (recipientsToSend.any { it === user }) {
                    user.isSelected = !user.isSelected
                }
            }
        }
        return state.data
    }

    fun getCurrentRecipients(): List<CollectiveViewEntity>{
        // This is the same list object that getOldRecipients mutates in place, so flag flips show
        // up through it too.
        return state.data
    }

    /**
     * Works as a toggle keyed by the user entry itself: an entry already queued is removed,
     * otherwise it is added. The same person in two collectives is two entries.
     */
    fun addRecipientToSend(recipientUserViewEntity: RecipientUserViewEntity) {
        if (recipientsToSend.any { it === recipientUserViewEntity }) {
            removeRecipientToSend(recipientUserViewEntity)
        } else {
            recipientsToSend.add(recipientUserViewEntity)
        }
    }

    private fun removeRecipientToSend(recipientUserViewEntity: RecipientUserViewEntity) {
        // addRecipientToSend only adds an entry when it is absent, so this removes at most one
        // entry.
        recipientsToSend.removeAll { it === recipientUserViewEntity }
    }
}
