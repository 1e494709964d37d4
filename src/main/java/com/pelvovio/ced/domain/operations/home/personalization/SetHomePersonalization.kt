/*
 * Saves home personalization; run passes the given HomePersonalizationBusiness straight to the
 * local repository and returns its Either, which holds Unit on success.
 */
package com.pelvovio.ced.domain.operations.home.personalization

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class SetHomePersonalization(
    private val repository: HomePersonalizationLocalRepository
) : BaseUseCase<HomePersonalizationFailure, Unit, HomePersonalizationBusiness>() {

    override suspend fun run(params: HomePersonalizationBusiness): Either<HomePersonalizationFailure, Unit> {
        return repository.setHomePersonalization(params)
    }
}
