/*
 * Use case that reads whether automatic translation is on; run ignores its Unit params, makes one
 * repository call and returns that Either as is, failure or AutomaticTranslationBusiness.
 */
package com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class LoadAutomaticTranslation(
    private val repository: LoadAutomaticTranslationRepository
) : BaseUseCase<LoadAutomaticTranslationFailure, AutomaticTranslationBusiness, Unit>() {

    /**
     * The repository's failure type is the use case's own failure type, so nothing is mapped here.
     */
    override suspend fun run(params: Unit): Either<LoadAutomaticTranslationFailure, AutomaticTranslationBusiness> {
        return repository.loadAutomaticTranslation()
    }
}
