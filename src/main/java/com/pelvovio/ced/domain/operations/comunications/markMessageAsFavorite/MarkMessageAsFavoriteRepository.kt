/*
 * Contract the use case calls with its input, returning either a failure or a result that may
 * carry a message counter.
 */
package com.pelvovio.ced.domain.operations.comunications.markMessageAsFavorite

import com.pelvovio.ced.commons.data.types.Either

interface MarkMessageAsFavoriteRepository {
    suspend fun markMessageAsFavorite(input: MarkMessageAsFavoriteInput): Either<MarkMessageAsFavoriteFailure, MarkMessageAsFavoriteBusiness>

}
