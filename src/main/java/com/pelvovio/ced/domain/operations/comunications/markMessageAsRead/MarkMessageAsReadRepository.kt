/*
 * Contract that MarkMessageAsRead calls; implementations suspend and return failure as the left
 * side of Either and the result as the right side.
 */
package com.pelvovio.ced.domain.operations.comunications.markMessageAsRead

import com.pelvovio.ced.commons.data.types.Either

interface MarkMessageAsReadRepository {
    /**
     * Receives the input exactly as the use case was given it.
     */
    suspend fun markMessageAsRead(markMessageAsReadInput: com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsReadInput): Either<com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsReadFailure, com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkAsReadBusiness>
}
