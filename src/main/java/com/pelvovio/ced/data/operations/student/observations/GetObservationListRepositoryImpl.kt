/*
 * Adapts the remote data source to the domain repository contract. It runs the call through
 * remoteDataSourceExecutor and converts the ParsedResponse into an Either of
 * ObservationListFailure or ObservationListBusiness.
 */
package com.pelvovio.ced.data.operations.student.observations

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.observations.GetObservationListRepository
import com.pelvovio.ced.domain.operations.student.observations.ObservationListBusiness
import com.pelvovio.ced.domain.operations.student.observations.ObservationListFailure
import com.pelvovio.ced.domain.operations.student.observations.ObservationListInput

class GetObservationListRepositoryImpl(
    private val getObservationListRemoteDataSource: GetObservationListRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
): GetObservationListRepository {
    override suspend fun getObservationList(
        param: ObservationListInput
    ): Either<ObservationListFailure, ObservationListBusiness> =
        when(
            val response = remoteDataSourceExecutor {
                // Only the enrollment from the input is sent. The executor receives this call as a
                // lambda, and its result is what the when inspects.
                getObservationListRemoteDataSource.getObservationList(param.enrollment)
            }) {
            is ParsedResponse.Success -> {
                Either.Right(response.success.toDomain())
            }
            is ParsedResponse.Failure -> {
                Either.Left(ObservationListFailure.Repository(response.failure))
            }
            else -> {
                // KnownError and any other ParsedResponse case lose their payload and become a
                // generic Unknown repository failure.
                Either.Left(ObservationListFailure.Repository(RepositoryFailure.Unknown))
            }
        }
}
