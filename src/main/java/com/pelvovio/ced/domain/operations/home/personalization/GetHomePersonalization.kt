/*
 * Reads the saved home screen personalization; run ignores its Unit params and returns the local
 * repository's Either directly, adding no transformation or fallback.
 */
package com.pelvovio.ced.domain.operations.home.personalization

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetHomePersonalization(
    private val repository: HomePersonalizationLocalRepository
) : BaseUseCase<HomePersonalizationFailure, HomePersonalizationBusiness, Unit>() {

    override suspend fun run(params: Unit): Either<HomePersonalizationFailure, HomePersonalizationBusiness> {
        return repository.getHomePersonalization()
    }
}
