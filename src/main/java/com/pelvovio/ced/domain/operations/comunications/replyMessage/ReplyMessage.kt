/*
 * Use case that sends a reply to a message by passing its input to the repository. Success carries
 * no value (Unit), and failures come back unchanged as ReplyMessageFailure.
 */
package com.pelvovio.ced.domain.operations.comunications.replyMessage

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class ReplyMessage(val repository: ReplyMessageRepository) :
    BaseUseCase<com.pelvovio.ced.domain.operations.comunications.replyMessage.ReplyMessageFailure, Unit, com.pelvovio.ced.domain.operations.comunications.replyMessage.ReplyMessageInput>() {

    override suspend fun run(params: com.pelvovio.ced.domain.operations.comunications.replyMessage.ReplyMessageInput): Either<com.pelvovio.ced.domain.operations.comunications.replyMessage.ReplyMessageFailure, Unit> =
        repository.replyMessage(params)
}
