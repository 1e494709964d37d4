/*
 * Implements the school calendar repository by running the remote data source through the shared
 * executor and turning its ParsedResponse into an Either. Success maps the body to the domain
 * model and Failure wraps its repository failure. Any other result, KnownError included, becomes
 * an Unknown repository failure.
 */
package com.pelvovio.ced.data.operations.center.getSchoolCalendar

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.center.getSchoolCalendar.GetSchoolCalendarRepository
import com.pelvovio.ced.domain.operations.center.getSchoolCalendar.SchoolCalendarBusiness
import com.pelvovio.ced.domain.operations.center.getSchoolCalendar.SchoolCalendarFailure
import com.pelvovio.ced.domain.operations.center.getSchoolCalendar.SchoolCalendarInput

class GetSchoolCalendarRepositoryImpl(
  private val schoolCalendarRemoteDataSource: GetSchoolCalendarRemoteDataSource,
  private val remoteDataSourceExecutor: RemoteDataSourceExecutor,
) : GetSchoolCalendarRepository {

  override suspend fun getSchoolCalendar(params: SchoolCalendarInput): Either<SchoolCalendarFailure, SchoolCalendarBusiness> =
    remoteDataSourceExecutor.invoke {
      schoolCalendarRemoteDataSource.getSchoolCalendar(
        params.code
      )
    }
    .let {
      when(it) {
        is ParsedResponse.Success -> Either.Right(it.success.toDomain())
        is ParsedResponse.Failure -> Either.Left(SchoolCalendarFailure.Repository(it.failure))
        else -> Either.Left(SchoolCalendarFailure.Repository(RepositoryFailure.Unknown))
      }
    }
}
