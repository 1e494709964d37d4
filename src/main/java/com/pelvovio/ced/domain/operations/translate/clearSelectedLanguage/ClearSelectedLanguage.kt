/*
 * Clears the stored selected language as a use case that takes no input; run hands the call to the
 * repository and returns its Either unchanged.
 */
package com.pelvovio.ced.domain.operations.translate.clearSelectedLanguage

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class ClearSelectedLanguage(
    private val repository: ClearSelectedLanguageRepository
) : BaseUseCase<ClearSelectedLanguageFailure, Unit, Unit>() {

    /**
     * Params is Unit and is ignored, so every call results in the same single repository call.
     */
    override suspend fun run(params: Unit): Either<ClearSelectedLanguageFailure, Unit> {
        return repository.clearSelectedLanguage()
    }
}
