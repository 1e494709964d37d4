/*
 * Parcelable state for the senders sheet; its single case holds a mutable sender list that stays
 * null until set.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessageDetail.adapter

import android.os.Parcelable
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.SenderViewEntity
import kotlinx.parcelize.Parcelize

sealed class SentMessageSendersViewState: Parcelable {

    @Parcelize
    data class SentMessageReceivers(var data: List<SenderViewEntity>? = null) :
        SentMessageSendersViewState()

}
