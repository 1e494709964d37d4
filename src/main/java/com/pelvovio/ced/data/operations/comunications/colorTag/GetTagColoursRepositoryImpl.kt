/*
 * Runs the remote data source through RemoteDataSourceExecutor and converts its ParsedResponse
 * into an Either: a success becomes a Right list of domain tag colours, and a failure becomes a
 * Left TagColoursFailure.Repository.
 */
package com.pelvovio.ced.data.operations.comunications.colorTag

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.colorTag.GetTagColoursRepository
import com.pelvovio.ced.domain.operations.comunications.colorTag.TagColorsBusiness
import com.pelvovio.ced.domain.operations.comunications.colorTag.TagColoursFailure

class GetTagColoursRepositoryImpl(
    private val dataSource: GetTagColorsRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : GetTagColoursRepository {

    override suspend fun getTagColors(
        ) : Either<TagColoursFailure, List<TagColorsBusiness>> {

        return when (val response = remoteDataSourceExecutor { dataSource.getTagColors() }) {
            is ParsedResponse.Success -> Either.Right(
                TagColoursResponse(response.success.data).toDomain()
            )
            is ParsedResponse.Failure -> Either.Left(TagColoursFailure.Repository(
                response.failure
            ))
            else -> Either.Left(TagColoursFailure.Repository(
                RepositoryFailure.Unknown
            ))
        }
    }
}
