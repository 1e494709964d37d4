/*
 * Fetches the home wall through the remote executor and turns the parsed result into an Either. A
 * success payload is mapped to the domain model, a parsed failure is wrapped as a repository
 * failure, and any other response becomes an unknown repository failure.
 */
package com.pelvovio.ced.data.operations.home.wall

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.home.wall.GetHomeWallFailure
import com.pelvovio.ced.domain.operations.home.wall.GetHomeWallRepository
import com.pelvovio.ced.domain.operations.home.wall.HomeWallDataBusiness

class GetHomeWallRepositoryImpl(
        private val dataSourceHome: GetHomeWallRemoteDataSource,
        private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : GetHomeWallRepository {

    override suspend fun getHomeWall(): Either<GetHomeWallFailure, HomeWallDataBusiness> {
        // The data-source call runs inside the executor block, and the ParsedResponse it returns
        // decides the branch taken below.
        val response = remoteDataSourceExecutor {
            dataSourceHome.getHomeWall()
        }

        return when (response) {
            is ParsedResponse.Success -> {
                // This assumes a success always carries a HomeWallDataResponse; any other
                // payload throws here instead of returning Left.
                Either.Right(response.success.toDomain())
            }

            is ParsedResponse.Failure -> {
                Either.Left(
                    GetHomeWallFailure.Repository(response.failure)
                )
            }

            else -> {
                // A response that is neither Success nor Failure falls back to
                // RepositoryFailure.Unknown, so it still reaches callers as a Left.
                Either.Left(
                    GetHomeWallFailure.Repository(RepositoryFailure.Unknown)
                )
            }
        }
    }

}
