/*
 * Drives a tag list screen. getTags and onDeleteTag each set the loading flag, call a use case
 * with a callback, clear the flag, and then fold the result into a failure handler or a success
 * handler. Both flows change one shared TagsViewState.Tags instance and post it again through
 * viewState. One-off outcomes, such as errors or a finished delete, go out through viewTransition
 * instead. Two when blocks map repository failures to transitions, and they differ in how they
 * treat Unknown and RepositoryException.
 */
package com.pelvovio.ced.newipasen.operations.comunications.tags

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.RepositoryFailure.NoInternet
import com.pelvovio.ced.domain.RepositoryFailure.ServerError
import com.pelvovio.ced.domain.RepositoryFailure.Unauthorized
import com.pelvovio.ced.domain.RepositoryFailure.Unknown
import com.pelvovio.ced.domain.operations.comunications.deleteTag.DeleteTag
import com.pelvovio.ced.domain.operations.comunications.deleteTag.DeleteTagFailure
import com.pelvovio.ced.domain.operations.comunications.getTags.GetTags
import com.pelvovio.ced.domain.operations.comunications.getTags.TagsBusiness
import com.pelvovio.ced.domain.operations.comunications.getTags.TagsFailure
import com.pelvovio.ced.domain.operations.comunications.getTags.TagsFailure.Repository
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewTransition.OnDeleteTagSuccess
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewTransition.ShowDeleteTagUnknownError
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewTransition.ShowNoInternetError
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewTransition.ShowRepositoryException
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewTransition.ShowServerError
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewTransition.ShowUnauthorizedError
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewTransition.ShowUnknownError

class TagsListViewModel(
    private val getTags: GetTags,
    private val deleteTag: DeleteTag
) : BaseViewModel<TagsViewState, TagsViewTransition>() {

    // Resolved once: reuses the current Tags state or starts from a fresh one
    val state: TagsViewState.Tags by lazy {
        // Because of lazy, this cast runs only on first access. A later viewState.value of another
        // object never replaces this instance, so every post below sends the same mutated object.
        viewState.value as? TagsViewState.Tags ?: TagsViewState.Tags()
    }

    fun getTags() {
        // Loading is set and posted before the call, so the view sees it while the request is
        // running.
        state.loading = true
        viewState.value = state
        getTags.invoke(Unit) {
            // Loading is cleared and posted before folding, so the state that the handlers post
            // later carries loading = false.
            state.loading = false
            viewState.value = state
            // fold passes a failure to the first handler and a success to the second.
            it.fold(
                ::handleTagsFailure,
                ::handleTagsSuccess
            )
        }
    }

    private fun handleTagsFailure(failure: TagsFailure) {
        when (failure) {
            is Repository -> {
                // The transition is emitted before the state update, so the error reaches the view
                // before the list is emptied.
                viewTransition.value = handleRepositoryError(failure.error)
                state.emptyState = true
                // A failure wipes any tags loaded earlier and marks the screen empty.
                state.data = listOf()
                viewState.value = state
            }
        }
    }

    private fun handleRepositoryError(failure: RepositoryFailure): TagsViewTransition {
        // RepositoryException keeps its message for the view. Any subtype not listed falls to
        // ShowUnknownError.
        return when (failure) {
            is ServerError -> ShowServerError
            is Unauthorized -> ShowUnauthorizedError(failure.error)
            is Unknown -> ShowUnknownError
            is NoInternet -> ShowNoInternetError
            is RepositoryFailure.RepositoryException -> ShowRepositoryException(failure.message)
            else -> ShowUnknownError
        }
    }

    private fun handleTagsSuccess(response: TagsBusiness) {
        state.data = response.toPresentation()
        // emptyState comes from the business list, so zero tags gives data = [] and emptyState =
        // true.
        state.emptyState = response.data.isEmpty()
        viewState.value = state
    }

    fun onDeleteTag(tagId: String) {
        state.loading = true
        viewState.value = state
        // Deletion uses the same loading flag, so it shows the same indicator as a list fetch.
        deleteTag.invoke(tagId) {
            state.loading = false
            viewState.value = state
            it.fold(
                ::handleDeleteTagFailure,
                ::handleDeleteTagSuccess
            )
        }
    }

    private fun handleDeleteTagFailure(failure: DeleteTagFailure) {
        when (failure) {
            is DeleteTagFailure.Repository ->
                viewTransition.value = handleDeleteTagRepositoryError(failure.error)
        }
    }

    private fun handleDeleteTagRepositoryError(failure: RepositoryFailure): TagsViewTransition {
        // Unlike the fetch mapping, Unknown gives ShowDeleteTagUnknownError here, and
        // RepositoryException has no branch of its own, so it ends in ShowUnknownError.
        return when (failure) {
            is ServerError -> ShowServerError
            is Unauthorized -> ShowUnauthorizedError(failure.error)
            is Unknown -> ShowDeleteTagUnknownError
            is NoInternet -> ShowNoInternetError
            else -> ShowUnknownError
        }
    }

    /**
     * Only a transition is emitted, so state.data still holds the deleted tag until the list is
     * fetched again.
     */
    private fun handleDeleteTagSuccess(response: Unit) {
        viewTransition.value = OnDeleteTagSuccess
    }
}
