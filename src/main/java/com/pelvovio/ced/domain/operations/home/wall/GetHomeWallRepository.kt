/*
 * Data source the use case calls, returning either a wall failure or the wall data.
 */
package com.pelvovio.ced.domain.operations.home.wall

import com.pelvovio.ced.commons.data.types.Either

interface GetHomeWallRepository {
    suspend fun getHomeWall(): Either<GetHomeWallFailure, HomeWallDataBusiness>
}
