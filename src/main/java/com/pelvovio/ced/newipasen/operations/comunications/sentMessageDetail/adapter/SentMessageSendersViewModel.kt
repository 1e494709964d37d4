/*
 * Keeps the sender list for the senders sheet and emits navigation requests. The lazily created
 * state reuses the current viewState when it is already SentMessageReceivers, otherwise a new one.
 * setData then changes that same object and posts it again.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessageDetail.adapter

import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.SenderViewEntity

class SentMessageSendersViewModel :
    BaseViewModel<SentMessageSendersViewState, SentMessageSendersViewTransition>() {

    private val state by lazy {
        (viewState.value as? SentMessageSendersViewState.SentMessageReceivers)
            ?: SentMessageSendersViewState.SentMessageReceivers()
    }

    fun setData(senders: List<SenderViewEntity>) {
        state.apply {
            data = senders
        }.also { viewState.value = it }
    }

    fun goToConversation(sender: SenderViewEntity) {
        viewTransition.value =
            SentMessageSendersViewTransition.GoToConversationFragment(sender)
    }
}
