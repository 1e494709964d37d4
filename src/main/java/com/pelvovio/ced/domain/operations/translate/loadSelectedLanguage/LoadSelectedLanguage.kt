/*
 * Use case that reads the selected language; run ignores its Unit params and passes on the
 * repository's Either, a failure or a SelectedLanguageBusiness.
 */
package com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class LoadSelectedLanguage(
    private val repository: LoadSelectedLanguageRepository
) : BaseUseCase<LoadSelectedLanguageFailure, SelectedLanguageBusiness, Unit>() {

    /**
     * The result is returned without any check or mapping.
     */
    override suspend fun run(params: Unit): Either<LoadSelectedLanguageFailure, SelectedLanguageBusiness> {
        return repository.loadSelectedLanguage()
    }
}
