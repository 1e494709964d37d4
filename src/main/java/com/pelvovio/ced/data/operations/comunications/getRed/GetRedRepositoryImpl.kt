package com.pelvovio.ced.data.operations.comunications.getRed

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.comunications.getRed.GetRedRepository
import com.pelvovio.ced.domain.operations.comunications.getRed.RedFailure
import com.pelvovio.ced.domain.operations.comunications.getRed.RedResult

class GetRedRepositoryImpl(
    private val getRedRemoteDataSource: GetRedRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : GetRedRepository {

    override suspend fun getRed(url: String): Either<RedFailure, RedResult> {
        val result = remoteDataSourceExecutor { getRedRemoteDataSource.getRed(url) }

        return when (result) {
            is ParsedResponse.Success -> {
                val data = result.success
                val domainResult = data.toDomain()
                Either.Right(domainResult)
            }
            is ParsedResponse.KnownError -> {
                // GetRedRemoteDataSource builds KnownError only with ServerError, because its
                // error mapping is empty; any other type here would throw a ClassCastException.
                val error = result.knownError as RedFailure.ServerError
                val failure = RedFailure.ServerError(error.code, error.message)
                Either.Left(failure)
            }
            else -> Either.Left(RedFailure.ServerError(0, "Unknown error"))
        }
    }
}
