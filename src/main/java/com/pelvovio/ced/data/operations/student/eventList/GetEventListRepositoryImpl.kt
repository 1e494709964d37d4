/*
 * Fetches the event list remotely and turns the executor's parsed response into an Either: a
 * domain event list on success, an EventListFailure otherwise. The data source call runs inside
 * remoteDataSourceExecutor.
 */
package com.pelvovio.ced.data.operations.student.eventList

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.eventList.EventListBusiness
import com.pelvovio.ced.domain.operations.student.eventList.EventListFailure
import com.pelvovio.ced.domain.operations.student.eventList.EventListInput
import com.pelvovio.ced.domain.operations.student.eventList.GetEventListRepository

/**
 * Retrieves the event list starting at the date given in the input
 */
class GetEventListRepositoryImpl(
    private val getEventListRemoteDataSource: GetEventListRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : GetEventListRepository {
    override suspend fun getEventList(
        param: EventListInput
    ): Either<EventListFailure, EventListBusiness> {
        val response =
            remoteDataSourceExecutor {
                // The input's initdate is passed unchanged as the query date.
                getEventListRemoteDataSource.getEventList(param.initdate)
            }
        return when (response) {
            is ParsedResponse.Success -> {
                Either.Right(EventListResponse(response.success.data).toDomain())
            }
            is ParsedResponse.Failure -> {
                Either.Left(EventListFailure.Repository(response.failure))
            }
            else -> {
                // Any response that is neither Success nor Failure becomes an unknown repository
                // failure.
                Either.Left(EventListFailure.Repository(RepositoryFailure.Unknown))
            }
        }
    }
}
