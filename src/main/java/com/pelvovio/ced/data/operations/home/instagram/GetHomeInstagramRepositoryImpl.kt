package com.pelvovio.ced.data.operations.home.instagram

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.home.instagram.GetHomeInstagramFailure
import com.pelvovio.ced.domain.operations.home.instagram.GetHomeInstagramRepository
import com.pelvovio.ced.domain.operations.home.instagram.HomeInstagramBusiness

class GetHomeInstagramRepositoryImpl(private val dataSource: GetHomeInstagramRemoteDataSource,private val remoteDataSourceExecutor: RemoteDataSourceExecutor):GetHomeInstagramRepository {
    override suspend fun getHomeInstagram(fields: String, accessToken: String): Either<GetHomeInstagramFailure, HomeInstagramBusiness> {
        val result = remoteDataSourceExecutor { dataSource.getHomeInstagram(fields, accessToken) }
        // A Failure keeps its RepositoryFailure. Any other ParsedResponse, such as KnownError,
        // collapses to Unknown.
        return when (result) {
            is ParsedResponse.Success -> {
                Either.Right(result.success.toDomain())
            }
            is ParsedResponse.Failure -> Either.Left(GetHomeInstagramFailure.Repository(result.failure))
            else -> Either.Left(GetHomeInstagramFailure.Repository(RepositoryFailure.Unknown))
        }
    }
}
