package com.pelvovio.ced.data.operations.login.versionControl

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.login.versionControl.VersionControlBusiness
import com.pelvovio.ced.domain.operations.login.versionControl.VersionControlFailure
import com.pelvovio.ced.domain.operations.login.versionControl.VersionControlInput
import com.pelvovio.ced.domain.operations.login.versionControl.VersionControlRepository

class VersionControlRepositoryImpl(
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor,
    private val dataSource: VersionControlRemoteDataSource
) : VersionControlRepository {

    override suspend fun getVersion(params: VersionControlInput): Either<VersionControlFailure, VersionControlBusiness> {
        // A null scope or version becomes an empty string, so both query parameters are still
        // sent, with empty values.
        val request = VersionControlRequest(params.scope ?: "", params.version ?: "")
        return when (val response = remoteDataSourceExecutor { dataSource.getVersion(request) }) {
            is ParsedResponse.Success<VersionControlResponse> -> Either.Right(response.success.toDomain())
            is ParsedResponse.Failure -> Either.Left(VersionControlFailure.Repository(response.failure))
            else -> Either.Left(VersionControlFailure.Repository(RepositoryFailure.Unknown))
        }
    }
}
