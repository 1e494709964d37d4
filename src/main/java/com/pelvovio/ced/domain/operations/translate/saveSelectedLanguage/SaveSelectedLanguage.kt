/*
 * Saves the chosen language by forwarding the input to the repository without checks; the
 * repository's Either, Unit or a failure, is returned as is.
 */
package com.pelvovio.ced.domain.operations.translate.saveSelectedLanguage

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class SaveSelectedLanguage(private val repository: SaveSelectedLanguageRepository) :
    BaseUseCase<SaveSelectedLanguageFailure, Unit, SelectedLanguageInput>() {

    override suspend fun run(params: SelectedLanguageInput): Either<SaveSelectedLanguageFailure, Unit> =
        repository.saveSelectedLanguage(params)
}
