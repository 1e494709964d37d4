/*
 * Saves the automatic-translation flag by forwarding the input to the repository with no checks,
 * returning its Either unchanged: Unit on success, otherwise a failure.
 */
package com.pelvovio.ced.domain.operations.translate.saveAutomaticTranslation

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class SaveAutomaticTranslation(private val repository: SaveAutomaticTranslationRepository) :
    BaseUseCase<SaveAutomaticTranslationFailure, Unit, AutomaticTranslationInput>() {
    override suspend fun run(params: AutomaticTranslationInput): Either<SaveAutomaticTranslationFailure, Unit> =
        repository.saveAutomaticTranslation(params)
}
