/*
 * Fetches home news by passing the call to GetHomeNewsRepository; run takes no real input (Unit)
 * and returns the repository's Either unchanged.
 */
package com.pelvovio.ced.domain.operations.home.news

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetHomeNews(
    private val repositoryHome: GetHomeNewsRepository
) : BaseUseCase<GetHomeNewsFailure, HomeNewsDataBusiness, Unit>() {

    override suspend fun run(params: Unit)
            : Either<GetHomeNewsFailure, HomeNewsDataBusiness> {
        return repositoryHome.getHomeNews()
    }
}
