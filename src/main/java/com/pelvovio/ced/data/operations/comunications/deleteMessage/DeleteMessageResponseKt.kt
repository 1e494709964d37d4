/*
 * Converts the parsed delete response into the domain result.
 */
@file:JvmName("DeleteMessageResponseKt")

package com.pelvovio.ced.data.operations.comunications.deleteMessage

import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessageCounterBusiness

fun DeleteMessageResponse.toDomain():DeleteMessageBusiness{
    // A missing data object or count passes through as a null count, not an error.
    return DeleteMessageBusiness(DeleteMessageCounterBusiness(data?.countmessage))
}
