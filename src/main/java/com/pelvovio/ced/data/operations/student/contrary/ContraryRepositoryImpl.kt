/*
 * Fetches the contrary records for one enrollment and turns the remote outcome into an Either. The
 * enrollment from the input goes into a ContraryRequest, the data source call runs inside the
 * executor, and each ParsedResponse case maps to one result.
 */
package com.pelvovio.ced.data.operations.student.contrary

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.contrary.ContraryDataBusiness
import com.pelvovio.ced.domain.operations.student.contrary.ContraryFailure
import com.pelvovio.ced.domain.operations.student.contrary.ContraryInput
import com.pelvovio.ced.domain.operations.student.contrary.ContraryRepository

class ContraryRepositoryImpl(
    private val remoteDataSource: ContraryRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : ContraryRepository {
    override suspend fun getContrary(params: ContraryInput): Either<ContraryFailure, ContraryDataBusiness> {
        val request = ContraryRequest(params.enrollment)
        // The executor returns a ParsedResponse, and this when must cover every case because its
        // value is returned.
        return when (val result = remoteDataSourceExecutor.invoke {
            remoteDataSource.getContrary(request)
        }) {
            is ParsedResponse.Success -> {
                val response: ContraryDataResponse = result.success
                Either.Right(response.toDomain())
            }
            is ParsedResponse.KnownError -> {
                // Known errors stay apart from other failures on the Left side.
                Either.Left(
                    ContraryFailure.Know(result.knownError)
                )
            }
            is ParsedResponse.Failure -> {
                Either.Left(
                    ContraryFailure.Repository(result.failure)
                )
            }
        }
    }

}
