/*
 * Navigation events from the senders sheet; the only case carries the sender to open.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessageDetail.adapter

import com.pelvovio.ced.newipasen.operations.comunications.getConversation.SenderViewEntity

sealed class SentMessageSendersViewTransition {
    data class GoToConversationFragment(val sender:SenderViewEntity): SentMessageSendersViewTransition()
}
