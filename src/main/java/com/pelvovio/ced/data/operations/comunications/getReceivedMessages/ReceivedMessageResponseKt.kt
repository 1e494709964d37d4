/*
 * Converts a received-messages response to its domain form, dropping items of notification type
 * and keeping the order of the rest.
 */
@file:JvmName("ReceivedMessageResponseKt")

package com.pelvovio.ced.data.operations.comunications.getReceivedMessages

import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.ReceivedItemMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.ReceivedMessagesBusiness

const val NOTIFICATION_KEY = "NOTIFICACION"

fun ReceivedMessageResponse.toDomain(): ReceivedMessagesBusiness {
    val list = mutableListOf<ReceivedItemMessageBusiness>()
    // A null data list yields an empty ReceivedMessagesBusiness.
    data?.let { messagesResponse ->
        for (item in messagesResponse) {
            // The match is exact and case-sensitive. For example, three items with one
            // notification give a list of two.
            if (item.type != NOTIFICATION_KEY) {
                list.add(item.toDomain())
            }
        }
    }
    return ReceivedMessagesBusiness(list)
}
