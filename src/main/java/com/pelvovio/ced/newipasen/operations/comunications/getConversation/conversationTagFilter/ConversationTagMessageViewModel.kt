/*
 * Drives the tag features of a conversation screen: loading the list of available tags and
 * applying tags to one message. Both flows call an injected use case with a callback, then fold
 * the result into a failure handler or a success handler. Failure handlers map repository or
 * service failures to an error transition. Tag loading mutates one shared Tags state object and
 * re-emits it through viewState. Tagging a message leaves that state alone and only emits a
 * one-off viewTransition.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getConversation.conversationTagFilter

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getConversation.ConversationMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.getTags.GetTags
import com.pelvovio.ced.domain.operations.comunications.getTags.TagsBusiness
import com.pelvovio.ced.domain.operations.comunications.getTags.TagsFailure
import com.pelvovio.ced.domain.operations.comunications.tagMessage.TagMessage
import com.pelvovio.ced.domain.operations.comunications.tagMessage.TagMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.tagMessage.TagMessageFailure
import com.pelvovio.ced.domain.operations.comunications.tagMessage.TagMessageInput
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.ConversationErrorViewTransition
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.ConversationViewState
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.ConversationViewTransition
import com.pelvovio.ced.newipasen.operations.comunications.tags.toPresentation

class ConversationTagMessageViewModel(
    private val getTags: GetTags,
    private val tagMessage: TagMessage
) : BaseViewModel<ConversationViewState, ConversationViewTransition>() {

    /**
     * Resolved once, on first access: it reuses the current viewState value if that is already
     * Tags, otherwise it creates a default. Every later update mutates this same instance and
     * reassigns it, so observers receive the same object each time.
     */
    val state: ConversationViewState.Tags by lazy {
        ((viewState.value as? ConversationViewState.Tags) ?: ConversationViewState.Tags())
    }

    fun getTags() {
        // Loading is set and pushed before the call so progress can show.
        state.loading = true
        viewState.value = state

        // Loading is cleared on every result, success or failure, before the result is handled.
        getTags(Unit) { result ->
            state.loading = false
            viewState.value = state
            result.fold(::handleTagsFailure, ::handleTagsSuccess)
        }
    }

    private fun handleTagsFailure(failure: TagsFailure) {
        viewTransition.value = when (failure) {
            is TagsFailure.Repository -> ConversationViewTransition.OnManageTagsListError(
                handleRepositoryError(failure.error)
            )
        }
        // A failed load also marks the list empty and re-emits the state. The error transition is
        // emitted first.
        state.emptyState = true
        viewState.value = state
    }

    private fun handleRepositoryError(failure: RepositoryFailure): ConversationErrorViewTransition {
        // Any failure type not listed falls back to OnUnknownError through else.
        return when (failure) {
            is RepositoryFailure.ServerError -> ConversationErrorViewTransition.OnServerError
            is RepositoryFailure.Unauthorized -> ConversationErrorViewTransition.OnUnathorizedError(failure.error)
            is RepositoryFailure.Unknown -> ConversationErrorViewTransition.OnUnknownError
            is RepositoryFailure.NoInternet -> ConversationErrorViewTransition.OnNoInternetError
            is RepositoryFailure.RepositoryException -> ConversationErrorViewTransition.OnRepositoryException(
                failure.message
            )

            else -> ConversationErrorViewTransition.OnUnknownError
        }
    }

    private fun handleTagsSuccess(business: TagsBusiness) {
        state.data = business.toPresentation()
        // emptyState follows whether the mapped list has no items, so a successful but empty
        // response still shows the empty state.
        state.emptyState = business.toPresentation().isEmpty()
        viewState.value = state
    }

    fun onTagMessage(conversation: ConversationMessageBusiness) {
        // Tag ids are sent as strings. For example, tags with tagId 3 and 7 become ["3", "7"], and
        // a message with no tags sends an empty list.
        tagMessage(
            TagMessageInput(
                id = conversation.id,
                id_message = conversation.id_message,
                tags = conversation.tags.map { it.tagId.toString() }
            )
        ) { result ->
            result.fold(::handleTagMessageError, ::handleTagMessageSuccess)
        }
    }


    private fun handleTagMessageError(failure: TagMessageFailure) {
        // ServiceError joins code and message as "code - message". For example, code 500 with
        // message "Fail" becomes "500 - Fail".
        viewTransition.value = when (failure) {
            is TagMessageFailure.Repository ->
                ConversationViewTransition.OnManageTagError(handleTagRepositoryError(failure.error))

            is TagMessageFailure.ServiceError ->
                ConversationViewTransition.OnManageTagError(handleServiceError("${failure.code} - ${failure.message}"))
        }
    }

    private fun handleTagRepositoryError(failure: RepositoryFailure): ConversationErrorViewTransition {
        // Unknown has no branch of its own here and reaches OnUnknownError through else. That
        // gives the same result as handleRepositoryError for each case.
        return when (failure) {
            is RepositoryFailure.ServerError -> ConversationErrorViewTransition.OnServerError
            is RepositoryFailure.Unauthorized -> ConversationErrorViewTransition.OnUnathorizedError(
                failure.error
            )

            is RepositoryFailure.NoInternet -> ConversationErrorViewTransition.OnNoInternetError
            is RepositoryFailure.RepositoryException -> ConversationErrorViewTransition.OnRepositoryException(
                failure.message
            )

            else -> ConversationErrorViewTransition.OnUnknownError
        }
    }

    private fun handleServiceError(message: String): ConversationErrorViewTransition {
        return ConversationErrorViewTransition.OnServiceError(message)
    }


    /**
     * If business.data is null, the count is null and the transition carries null.
     */
    private fun handleTagMessageSuccess(business: TagMessageBusiness) {
        viewTransition.value =
            ConversationViewTransition.OnTagMessageSuccess(business.data?.countmessage)
    }

}
