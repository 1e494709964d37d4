/*
 * Use case that marks a message as read by passing its input straight to the repository and
 * returning the repository's Either unchanged, with MarkMessageAsReadFailure on the left and
 * MarkAsReadBusiness on the right.
 */
package com.pelvovio.ced.domain.operations.comunications.markMessageAsRead

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class MarkMessageAsRead(private val repository: MarkMessageAsReadRepository) :
    BaseUseCase<com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsReadFailure, com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkAsReadBusiness, com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsReadInput>() {

    /**
     * There is no validation or mapping here, so null fields in params reach the repository as
     * they are.
     */
    override suspend fun run(params: com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsReadInput): Either<com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsReadFailure, com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkAsReadBusiness> =
        repository.markMessageAsRead(params)
}
