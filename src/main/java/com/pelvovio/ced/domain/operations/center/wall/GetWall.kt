/*
 * Use case that loads a wall by handing the request to a GetWallRepository and returning its
 * result.
 */
package com.pelvovio.ced.domain.operations.center.wall

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetWall constructor(
    private val getWallRepository: GetWallRepository
) : BaseUseCase<WallFailure, WallBusiness, WallDataInput>() {

    /**
     * Passes params on unchanged and adds no checks or mapping.
     */
    override suspend fun run(params: WallDataInput): Either<WallFailure, WallBusiness> =
        getWallRepository.getWall(params)
}
