package com.pelvovio.ced.domain.operations.comunications.sendMessage

import com.pelvovio.ced.commons.data.types.Either

/**
 * Common interface for SendMessage repositories.
 *
 * Implements the repository pattern.
 *
 * @see SendMessage
 * */
interface SendMessageRepository {

    /**
     * Send a new message.
     *
     * @param params The new message.
     *
     * @return an [Either] failure or success.
     * */
    suspend fun newMessage(params: SendMessageInput): Either<SendMessageFailure, Unit>

}
