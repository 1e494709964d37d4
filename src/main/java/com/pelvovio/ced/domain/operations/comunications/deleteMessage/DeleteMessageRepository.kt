/*
 * Data source contract behind DeleteMessage: it takes the input and returns either a failure or
 * the deletion result.
 */
package com.pelvovio.ced.domain.operations.comunications.deleteMessage

import com.pelvovio.ced.commons.data.types.Either

interface DeleteMessageRepository {
    /**
     * Delete messages
     */
    suspend fun deleteMessage(deleteMessageInput: DeleteMessageInput): Either<DeleteMessageFailure, DeleteMessageBusiness>

}
