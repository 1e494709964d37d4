package com.pelvovio.ced.data.operations.student.authorizations.getAuthDetail

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.GetAuthDetailBusiness
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.GetAuthDetailFailure
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.GetAuthDetailRepository

class GetAuthDetailRepositoryImpl(
    private val authDetailRemoteDataSource: GetAuthDetailRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : GetAuthDetailRepository {
    /**
     * The call runs through remoteDataSourceExecutor, and each parsed case maps to one Either.
     * Success becomes Right with the domain model. KnownError becomes Left Know, and Failure
     * becomes Left Repository.
     */
    override suspend fun getAuthDetail(token: String
    ): Either<GetAuthDetailFailure, GetAuthDetailBusiness> = when(
        val response = remoteDataSourceExecutor { authDetailRemoteDataSource.getAuthDetail(token) }
    ) {
        is ParsedResponse.Success -> Either.Right(response.success.toDomain())
        is ParsedResponse.KnownError -> Either.Left(GetAuthDetailFailure.Know(response.knownError))
        is ParsedResponse.Failure -> Either.Left(GetAuthDetailFailure.Repository(response.failure))
    }
}
