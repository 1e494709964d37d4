package com.pelvovio.ced.data.operations.student.schedule

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.schedule.GetScheduleRepository
import com.pelvovio.ced.domain.operations.student.schedule.ScheduleBusiness
import com.pelvovio.ced.domain.operations.student.schedule.ScheduleFailure
import com.pelvovio.ced.domain.operations.student.schedule.ScheduleInput

/**
 * Maps the data source's ParsedResponse to the domain Either of ScheduleFailure and
 * ScheduleBusiness.
 */
class GetScheduleRepositoryImpl(
    private val getScheduleRemoteDataSource: GetScheduleRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : GetScheduleRepository {
    override suspend fun getSchedule(param: ScheduleInput): Either<ScheduleFailure, ScheduleBusiness> {

        val parsedResponse = remoteDataSourceExecutor.invoke {
            getScheduleRemoteDataSource.getSchedule(param.enrollment)
        }

        // KnownError and any other result collapse to RepositoryFailure.Unknown, and their payload
        // is dropped.
        return when (parsedResponse) {
            is ParsedResponse.Success -> Either.Right(parsedResponse.success.toDomain())
            is ParsedResponse.Failure -> Either.Left(ScheduleFailure.Repository(parsedResponse.failure))
            else -> Either.Left(ScheduleFailure.Repository(RepositoryFailure.Unknown))
        }
    }
}
