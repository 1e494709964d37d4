/*
 * Use case that passes a favorite-marking input straight to its repository and returns the
 * repository's Either unchanged, adding no logic of its own.
 */
package com.pelvovio.ced.domain.operations.comunications.markMessageAsFavorite

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class MarkMessageAsFavorite(private val repository: MarkMessageAsFavoriteRepository): BaseUseCase<MarkMessageAsFavoriteFailure, MarkMessageAsFavoriteBusiness, MarkMessageAsFavoriteInput>() {

    /**
     * No validation here: null id, id_message or favorite values reach the repository as given.
     */
    override suspend fun run(params: MarkMessageAsFavoriteInput): Either<MarkMessageAsFavoriteFailure, MarkMessageAsFavoriteBusiness> {
        return repository.markMessageAsFavorite(params)
    }
}
