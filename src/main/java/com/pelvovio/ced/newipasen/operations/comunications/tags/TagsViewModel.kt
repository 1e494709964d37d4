/*
 * Holds the view model behind the tags and message-filter screens. It loads tags and related
 * students through the GetTags and GetInfoSession use cases and tracks the user's selections. It
 * maps repository failures to one-shot view transitions. Two lazily cached state objects, one for
 * tags and one for filters, are mutated in place and then re-assigned to viewState to notify
 * observers. Loads are skipped when the cached state already holds data.
 */
package com.pelvovio.ced.newipasen.operations.comunications.tags

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getTags.GetTags
import com.pelvovio.ced.domain.operations.comunications.getTags.TagsBusiness
import com.pelvovio.ced.domain.operations.comunications.getTags.TagsFailure
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetInfoSession
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionFailure
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.RelatedStudentViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.toPresentationRelatedStudent
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewTransition.ShowNoInternetError
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewTransition.ShowRepositoryException
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewTransition.ShowServerError
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewTransition.ShowUnauthorizedError
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewTransition.ShowUnknownError

class TagsViewModel(
    private val getTags: GetTags,
    private val getInfoSession: GetInfoSession
) : BaseViewModel<TagsViewState, TagsViewTransition>() {


    /**
     * Resolved on first access only: it reuses the current viewState if that is a Tags state,
     * otherwise it creates a fresh one. After that the same instance is kept for the life of the
     * view model.
     */
    val state: TagsViewState.Tags by lazy {
        if (viewState.value is TagsViewState.Tags) {
            viewState.value as TagsViewState.Tags
        } else {
            TagsViewState.Tags()
        }
    }

    /**
     * Same lazy caching as state, but for the Filters state. Later changes to viewState do not
     * replace this instance.
     */
    val stateFilters: TagsViewState.Filters by lazy {
        if (viewState.value is TagsViewState.Filters) {
            viewState.value as TagsViewState.Filters
        } else {
            TagsViewState.Filters()
        }
    }

    fun getTags() {

        // Tags already in memory are re-emitted instead of fetched again, so selections made so
        // far survive.
        if (state.data.isNotEmpty()) {
            viewState.value = state
        } else {
            state.loading = true; viewState.value = state
            getTags.invoke(Unit) {
                // Loading is cleared and emitted before the result is handled, so both the failure
                // and success paths start from a non-loading state.
                viewState.value = state.also { it.loading = false }
                it.fold(::handleTagsFailure, ::handleTagsSuccess)
            }
        }
    }

    private fun handleTagsFailure(failure: TagsFailure) {
        when (failure) {
            is TagsFailure.Repository -> {
                // The transition is emitted first; the state is then reset to empty so the screen
                // shows the empty view rather than stale tags.
                viewTransition.value = handleRepositoryError(failure.error)
                state.emptyState = true
                state.data = emptyList()
                viewState.value = state
            }
        }
    }

    /**
     * Unauthorized carries its error and RepositoryException its message into the transition. Any
     * other failure type falls back to ShowUnknownError.
     */
    private fun handleRepositoryError(failure: RepositoryFailure): TagsViewTransition {
        return when (failure) {
            is RepositoryFailure.ServerError -> ShowServerError
            is RepositoryFailure.Unauthorized -> ShowUnauthorizedError(failure.error)
            is RepositoryFailure.Unknown -> ShowUnknownError
            is RepositoryFailure.NoInternet -> ShowNoInternetError
            is RepositoryFailure.RepositoryException -> ShowRepositoryException(failure.message)
            else -> ShowUnknownError
        }
    }

    /**
     * For example, if the old data has tag "a" selected and the new fetch returns "a" unselected
     * plus "b", the result keeps "a" selected and "b" as fetched. Old tags missing from the fetch
     * are dropped.
     */
    private fun handleTagsSuccess(business: TagsBusiness) {
        val data = business.toPresentation()
        val oldData = state.data

        // Keep the selection of tags that were already loaded
        val list = data.map { item ->
            val foundTagSelected = oldData.find { it.tagId == item.tagId }
            if (foundTagSelected != null) {
                item.copy(isSelected = foundTagSelected.isSelected)
            } else
                item
        }

        state.data = list
        state.emptyState = list.isEmpty()

        viewState.value = state
    }

    /**
     * The effect depends on the current viewState: a Tags state gets its whole list replaced, a
     * Filters state gets only its tags field set. Any other state is left untouched.
     */
    fun updateTagsSelection(newList: List<TagViewEntity>) {
        val value = viewState.value
        if (value is TagsViewState.Tags) {
            value.also {
                it.data = newList
                it.emptyState = newList.isEmpty()
            }
            viewState.value = value
        } else if (value is TagsViewState.Filters) {

            value.also {
                it.data = it.data.also { filterViewEntity ->
                    filterViewEntity.tags = newList
                }
            }

            viewState.value = value

        }
    }

    fun setFilters(filters: FilterViewEntity) {
        // Narrowed once: updateState does it when the filters changed.
        val changed = filters != stateFilters.data
        // updateState changes only the Tags state; the filters state is emitted inside it only
        // when the filters differ.
        updateState(filters)
        if (!changed) viewState.value = stateFilters
    }

    /**
     * Null flags become false and null lists become empty. None of these changes to state are
     * emitted here.
     */
    fun updateState(filters: FilterViewEntity) {
        state.favourite = filters.favorites ?: false
        state.attachment = filters.attached ?: false
        state.read = filters.read ?: false
        state.notRead = filters.notRead ?: false
        state.data = filters.tags ?: emptyList()
        state.emptyState = filters.tags.isNullOrEmpty()
        state.relatedStudents = filters.enrollments ?: emptyList()

        if (filters != stateFilters.data)
            updateSelectedEnrollments(filters)
    }

    fun removeFilter(tag: TagViewEntity) {
        stateFilters.also {
            // The four fixed ids clear boolean flags. Any other id is looked up both as a tag and
            // as an enrollment, the latter matching on both enrollment id and name.
            when (tag.tagId) {
                "favorites" -> it.data.favorites = false
                "read" -> it.data.read = false
                "attached" -> it.data.attached = false
                "notRead" -> it.data.notRead = false
                else -> {
                    it.data.tags?.find { filterTag -> filterTag.tagId == tag.tagId }?.isSelected = false
                    it.data.enrollments?.find { enrollment -> enrollment.enrollment == tag.tagId && enrollment.name == tag.tagName }?.selected =
                        false
                }
            }
        }
        viewState.value = stateFilters
    }

    /**
     * This mutates the passed entity, which then becomes stateFilters.data. For example, one
     * selected of three gives a list of one, and zero selected gives an empty list. Three of three
     * gives null, and null enrollments stay null.
     */
    private fun updateSelectedEnrollments(filterViewEntity: FilterViewEntity) {
        // Only keep the enrollments when not all of them are selected
        val selectedEnrollments =
            filterViewEntity.enrollments?.filter { it.selected }.takeIf {
                it?.size != filterViewEntity.enrollments?.size
            }
        filterViewEntity.enrollments = selectedEnrollments
        stateFilters.data = filterViewEntity
        viewState.value = stateFilters
    }

    fun getRelatingTo() {
        // As with tags, students already loaded are re-emitted instead of requested again.
        if (state.relatedStudents.isNotEmpty()) {
            viewState.value = state
        } else {
            state.loading = true
            viewState.value = state
            getInfoSession.invoke(Unit) {
                viewState.value = state.also {
                    it.loading = false
                }
                it.fold(::handleInfoSessionFailure, ::handleInfoSessionSuccess)
            }
        }
    }

    private fun handleInfoSessionSuccess(business: InfoSessionBusiness) {
        // The check keeps students set while the request was running from being overwritten.
        if (state.relatedStudents.isEmpty()) {
            val relatedStudents = business.toPresentationRelatedStudent()
            state.relatedStudents = relatedStudents
            viewState.value = state
        }
    }

    fun setRelatedStudent(relatedStudentViewEntity: RelatedStudentViewEntity) {
        state.apply {
            // Every element equal to the argument has its selection flipped, so calling twice
            // restores the original state.
            relatedStudents.forEach {
                if (it == relatedStudentViewEntity) {
                    it.selected = !it.selected
                }
            }
        }
        viewState.value = state
    }

    /**
     * Only a transition is emitted; the student list and state are left as they were.
     */
    private fun handleInfoSessionFailure(error: InfoSessionFailure) {
        when (error) {
            is InfoSessionFailure.Repository -> {
                viewTransition.value = handleRepositoryError(error.error)
            }
        }
    }

    /**
     * Selection is cleared in place without assigning viewState, so observers see it only at the
     * next emission.
     */
    fun clearStudents() {
        state.apply {
            relatedStudents.forEach {
                if (it.selected) {
                    it.selected = false
                }
            }
        }
    }

}
