/*
 * Lists the outcomes the conversation screen handles: a reply request with its ids, subject and
 * sender, a success per message operation with an optional counter, or a wrapped error.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getConversation

sealed class ConversationViewTransition {
    data class GoToReplyMessage(
        val id_conversation: Int,
        val id_message: Int,
        val subject: String,
        val sender: String
    ) : ConversationViewTransition()

    /**
     * Only GoToReplyMessage is a data class, so these plain classes compare by identity and two
     * events with equal counters are not equal.
     */
    class OnDeleteMessageSucces(val counter: Int?) : ConversationViewTransition()
    class OnMarkAsReadMessageSucces(val counter: Int?) : ConversationViewTransition()
    class OnTagMessageSuccess(val counter: Int?) : ConversationViewTransition()
    class OnMarkAsFavoriteMessageSuccess(val counter: Int?) : ConversationViewTransition()
    class OnManageConversationError(val error: ConversationErrorViewTransition) : ConversationViewTransition()
    class OnManageTagsListError(val error: ConversationErrorViewTransition) : ConversationViewTransition()
    class OnManageTagError(val error: ConversationErrorViewTransition) : ConversationViewTransition()
}
