/*
 * Implements the wall repository by running the remote data source through the executor and
 * mapping the result to an Either. The input's student and center ids are wrapped in a
 * WallDataRequest. A Success becomes WallBusiness, and a Failure is wrapped as
 * WallFailure.Repository. Any other result, such as a KnownError, becomes an Unknown repository
 * failure.
 */
package com.pelvovio.ced.data.operations.center.wall

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.center.wall.GetWallRepository
import com.pelvovio.ced.domain.operations.center.wall.WallBusiness
import com.pelvovio.ced.domain.operations.center.wall.WallDataInput
import com.pelvovio.ced.domain.operations.center.wall.WallFailure

class GetWallRepositoryImpl(private val getWallRemoteDataSource: GetWallRemoteDataSource,
                            private val remoteDataSourceExecutor: RemoteDataSourceExecutor) : GetWallRepository{

    override suspend fun getWall(data: WallDataInput): Either<WallFailure, WallBusiness>  =
        when (val result = remoteDataSourceExecutor.invoke{getWallRemoteDataSource.getWall(WallDataRequest(data.idStudent, data.idCenter))}) {
            is ParsedResponse.Success<*> -> Either.Right(WallResponse((result.success as WallResponse).data).toDomain())
            is ParsedResponse.Failure -> Either.Left(WallFailure.Repository(result.failure))
            else -> Either.Left(WallFailure.Repository(RepositoryFailure.Unknown))
        }
}
