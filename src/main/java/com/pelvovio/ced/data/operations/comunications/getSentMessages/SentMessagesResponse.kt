/*
 * Holds the parsed JSON of one sent-messages page, an empty list by default, and converts each
 * item to its domain form in order.
 */
package com.pelvovio.ced.data.operations.comunications.getSentMessages

import androidx.annotation.Keep

import com.pelvovio.ced.domain.operations.comunications.getSentMessages.SentMessagesBusiness

@Keep
data class SentMessagesResponse(
    val data: List<SentMessageItemResponse> = listOf(),
) {
    fun toDomain(): SentMessagesBusiness {
        return SentMessagesBusiness(
            data = this.data.map { it.toDomain() }
        )
    }
}
