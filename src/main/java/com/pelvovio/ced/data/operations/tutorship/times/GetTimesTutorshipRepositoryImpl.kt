/*
 * Implements the domain repository by running the remote data source inside
 * remoteDataSourceExecutor and converting its ParsedResponse into an Either of
 * TimesTutorshipFailure or TimesTutorshipBusiness.
 */
package com.pelvovio.ced.data.operations.tutorship.times

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.tutorship.times.GetTimesTutorshipRepository
import com.pelvovio.ced.domain.operations.tutorship.times.TimesTutorshipBusiness
import com.pelvovio.ced.domain.operations.tutorship.times.TimesTutorshipFailure

/**
 *
 * GetTimesTutorshipRepositoryImpl class
 *
 */
class GetTimesTutorshipRepositoryImpl(
    private val getTimesRemoteDataSource: GetTimesTutorshipRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : GetTimesTutorshipRepository {

    override suspend fun getTimesTutorship(teacherId: Int, startDate: String, endDate: String, datetomapos: String): Either<TimesTutorshipFailure, TimesTutorshipBusiness> {
        val result = remoteDataSourceExecutor {
            getTimesRemoteDataSource.getTimesTutorship(teacherId, startDate, endDate, datetomapos)
        }
        return when (result) {
            is ParsedResponse.Success -> {
                // Only the data list is carried over into a fresh TimesTutorshipResponse before
                // the conversion.
                Either.Right(TimesTutorshipResponse(result.success.data).toDomain())
            }
            is ParsedResponse.Failure -> Either.Left(TimesTutorshipFailure.Repository(result.failure))
            else -> Either.Left(TimesTutorshipFailure.Repository(RepositoryFailure.Unknown))
        }
    }
}
