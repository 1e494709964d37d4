package com.pelvovio.ced.domain.operations.comunications.deleteMessage

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

/**
 * Delete message Use Case
 */
class DeleteMessage(
        private val repository: DeleteMessageRepository
) : BaseUseCase<DeleteMessageFailure, DeleteMessageBusiness?, DeleteMessageInput>() {

    /**
     * The success value is nullable here, so callers must handle a null DeleteMessageBusiness
     * besides failures.
     */
    override suspend fun run(params: DeleteMessageInput): Either<DeleteMessageFailure, DeleteMessageBusiness?> =
        repository.deleteMessage(params)
}
