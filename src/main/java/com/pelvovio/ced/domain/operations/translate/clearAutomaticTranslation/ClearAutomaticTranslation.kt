/*
 * Clears stored automatic translations by delegating to its repository, taking no input and
 * returning only success or failure.
 */
package com.pelvovio.ced.domain.operations.translate.clearAutomaticTranslation

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class ClearAutomaticTranslation(private val repository: ClearAutomaticTranslationRepository):
    BaseUseCase<ClearAutomaticTranslationFailure, Unit, Unit>() {
    override suspend fun run(
        params: Unit
    ): Either<ClearAutomaticTranslationFailure, Unit> {
        // The repository's Either is passed back unchanged.
        return repository.clearAutomaticTranslation()
    }
}
