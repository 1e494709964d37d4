/*
 * Use case that loads the home wall with no parameters by calling the repository and returning its
 * success or failure unchanged.
 */
package com.pelvovio.ced.domain.operations.home.wall

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetHomeWall(
    private val repositoryHome: GetHomeWallRepository
) : BaseUseCase<GetHomeWallFailure, HomeWallDataBusiness, Unit>() {

    override suspend fun run(params: Unit): Either<GetHomeWallFailure, HomeWallDataBusiness> =
        repositoryHome.getHomeWall()
}
