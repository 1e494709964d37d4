/*
 * Use case that sends a message by handing its input to the injected repository.
 */
package com.pelvovio.ced.domain.operations.comunications.sendMessage

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

/**
 * @see SendMessageRepository
 *
 * @see SendMessageFailure
 * */
class SendMessage(val repository: SendMessageRepository) :  BaseUseCase<SendMessageFailure, Unit, SendMessageInput>() {

    /**
     * No validation or mapping happens here, so callers get the repository's result unchanged.
     */
    override suspend fun run(params: SendMessageInput): Either<SendMessageFailure, Unit> =
        repository.newMessage(params)

}
