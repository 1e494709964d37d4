/*
 * Drives the new-tag screen by loading the available tag colours and saving a tag. It publishes a
 * single shared Colors state plus one-shot transitions. Each request marks the state as loading
 * and calls the use case with a callback. The callback clears loading and then folds the result
 * into a success handler, which updates the state or emits OnSaveTagSuccess, or a failure handler,
 * which maps repository errors to transitions. The same state instance is mutated and reassigned
 * to viewState each time.
 */
package com.pelvovio.ced.newipasen.operations.comunications.tags.newTag

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.colorTag.GetTagColours
import com.pelvovio.ced.domain.operations.comunications.colorTag.TagColorsBusiness
import com.pelvovio.ced.domain.operations.comunications.colorTag.TagColoursFailure
import com.pelvovio.ced.domain.operations.comunications.setTag.SetTag
import com.pelvovio.ced.domain.operations.comunications.setTag.SetTagFailure
import com.pelvovio.ced.domain.operations.comunications.setTag.SetTagInput
import com.pelvovio.ced.newipasen.base.BaseViewModel

class NewTagViewModel(private val setTag: SetTag, private val getTagColours: GetTagColours) :
    BaseViewModel<NewTagViewState, NewTagViewTransition>() {
    /**
     * This is created once on first access. It reuses a Colors already held in viewState, or falls
     * back to a default one. Every later update mutates this object.
     */
    val state by lazy { viewState.value as? NewTagViewState.Colors ?: NewTagViewState.Colors() }

    fun getTagColors(array: Array<Int> = arrayOf()) {
        state.loading = true
        // emptyState stays true until a response arrives; the success handler then recomputes it
        // from the list size.
        state.emptyState = true
        viewState.value = state
        getTagColours(Unit) {
            // Loading is cleared before the fold, so it is false whichever branch runs.
            viewState.value = state.also { it.loading = false }
            it.fold(::handleTagColorsFailure, ::handleTagColorsSuccess)
        }
    }

    private fun handleTagColorsFailure(failure: TagColoursFailure) = when (failure) {
        is TagColoursFailure.Repository -> viewTransition.value =
            handleRepositoryError(failure.error)
    }

    private fun handleTagColorsSuccess(response: List<TagColorsBusiness>) {
        state.loading = false
        // For example, an empty list sets this to true, and a list of three colours sets it to
        // false.
        state.emptyState = response.size == 0
        state.data = response.toPresentation()
        viewState.value = state
    }

    fun setTag(tagInput: SetTagInput) {
        state.loading = true
        viewState.value = state
        setTag(tagInput) {
            viewState.value = state.also { it.loading = false }
            it.fold(::handleSetTagFailure, ::handleSetTagSuccess)
        }
    }

    private fun handleSetTagFailure(failure: SetTagFailure) = when (failure) {
        is SetTagFailure.Repository -> viewTransition.value = handleRepositoryError(failure.error)
    }

    /**
     * Any RepositoryFailure subtype not matched explicitly falls back to ShowUnknownError, the
     * same as Unknown.
     */
    private fun handleRepositoryError(error: RepositoryFailure): NewTagViewTransition {
        return when (error) {
            is RepositoryFailure.ServerError -> NewTagViewTransition.ShowServerError
            is RepositoryFailure.Unauthorized -> NewTagViewTransition.ShowUnauthorizedError(error.error)
            is RepositoryFailure.Unknown -> NewTagViewTransition.ShowUnknownError
            is RepositoryFailure.NoInternet -> NewTagViewTransition.ShowNoInternetError
            is RepositoryFailure.RepositoryException -> NewTagViewTransition.ShowRepositoryException(
                error.message
            )
            else -> NewTagViewTransition.ShowUnknownError
        }
    }

    private fun handleSetTagSuccess(unit: Unit) {
        viewTransition.value = NewTagViewTransition.OnSaveTagSuccess
    }

}
