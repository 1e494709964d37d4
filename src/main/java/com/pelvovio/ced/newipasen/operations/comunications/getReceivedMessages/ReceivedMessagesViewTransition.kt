/*
 * Sealed set of events for the received-messages screen: opening a conversation, reporting an
 * error, or a delete or mark-as-read success carrying an optional counter.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getReceivedMessages

sealed class ReceivedMessagesViewTransition {
    /**
     * When omitted, id_message defaults to 0, not null, and count defaults to null.
     */
    class OnGoToConversation(
        val id: Int,
        val id_message: Int?=0,
        val sender: String,
        val isRead: Boolean,
        val count: Int? = null
    ) : ReceivedMessagesViewTransition()

    class OnManageReceivedMessagesError (
        val error : ReceivedMessagesErrorViewTransition
            ) : ReceivedMessagesViewTransition()
    class OnDeleteMessageSucces(
        val counter :Int?
    ):ReceivedMessagesViewTransition()

    class OnMarkAsReadMessageSucces(
        val counter :Int?
    ):ReceivedMessagesViewTransition()



}
