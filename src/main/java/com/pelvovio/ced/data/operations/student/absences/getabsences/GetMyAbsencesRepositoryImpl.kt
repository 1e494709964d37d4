/*
 * Maps the absences remote call to a domain Either. The ParsedResponse, obtained by running the
 * data source through remoteDataSourceExecutor, becomes Right with domain absences on success. It
 * becomes Left with an AbsencesFailure in every other case.
 */
package com.pelvovio.ced.data.operations.student.absences.getabsences

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Either.Left
import com.pelvovio.ced.commons.data.types.Either.Right
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure.Unknown
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure.Repository
import com.pelvovio.ced.domain.operations.student.absences.getabsences.AbsencesBusiness
import com.pelvovio.ced.domain.operations.student.absences.getabsences.GetMyAbsencesRepository

class GetMyAbsencesRepositoryImpl(
    private val getMyAbsencesRemoteDataSource: GetMyAbsencesRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : GetMyAbsencesRepository {
    override suspend fun getMyAbsences(enrollment: String): Either<AbsencesFailure, AbsencesBusiness> {
        return when (val response = remoteDataSourceExecutor {
            getMyAbsencesRemoteDataSource.getAbsences(
                enrollment = enrollment
            )
        }) {
            is ParsedResponse.Success -> {
                // Only the data field of the parsed response is wrapped in a new AbsencesResponse
                // before it is converted to the domain model.
                Right(AbsencesResponse(response.success.data).toDomain())
            }

            is ParsedResponse.Failure -> {
                response.let {
                    Left(Repository(it.failure))
                }
            }

            else -> {
                // Any other outcome, such as a KnownError, is reported as Repository(Unknown), and
                // its payload is dropped.
                Left(Repository(Unknown))
            }
        }
    }
}
