/*
 * Contract for loading a wall, returning either a WallFailure or the WallBusiness data.
 */
package com.pelvovio.ced.domain.operations.center.wall

import com.pelvovio.ced.commons.data.types.Either

interface GetWallRepository {
    suspend fun getWall(data: WallDataInput): Either<WallFailure, WallBusiness>
}
