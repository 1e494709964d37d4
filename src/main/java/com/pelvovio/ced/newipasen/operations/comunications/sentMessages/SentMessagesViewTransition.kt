/*
 * Lists the one-off events the sent-messages screen reacts to: opening a conversation, reporting
 * an error, or a deletion that carries an optional counter.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessages

sealed class  SentMessagesViewTransition {
    data class OnGoToConversation(val sentMessageItem: SentItemMessageViewEntity): SentMessagesViewTransition()
    data class OnSentMessageError(val error: SentMessageErrorManage): SentMessagesViewTransition()
    class OnDeleteMessageSucces(val counter: Int?): SentMessagesViewTransition()
}
