package com.pelvovio.ced.domain.operations.comunications.deleteMessage

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

/**
 * Delete message Use Case
 */
class DeleteMessage(
        private val repository: DeleteMessageRepository
) : BaseUseCase<DeleteMessageFailure, DeleteMessageBusiness, DeleteMessageInput>() {

    /**
     * The repository's result is returned unchanged.
     */
    override suspend fun run(params: DeleteMessageInput): Either<DeleteMessageFailure, DeleteMessageBusiness> =
        repository.deleteMessage(params)
}
