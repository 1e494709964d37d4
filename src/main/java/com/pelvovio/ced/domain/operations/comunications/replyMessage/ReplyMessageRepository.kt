/*
 * Contract for sending a reply, where a Right of Unit means success and a Left ReplyMessageFailure
 * means failure.
 */
package com.pelvovio.ced.domain.operations.comunications.replyMessage

import com.pelvovio.ced.commons.data.types.Either

interface ReplyMessageRepository {
    suspend fun replyMessage(param: com.pelvovio.ced.domain.operations.comunications.replyMessage.ReplyMessageInput): Either<com.pelvovio.ced.domain.operations.comunications.replyMessage.ReplyMessageFailure, Unit>
}
