/*
 * Implements the domain repository by running the remote fetch through the executor and converting
 * its ParsedResponse into an Either, with failures wrapped as AbsencesFailure.Repository.
 */
package com.pelvovio.ced.data.operations.student.absences.rangetime

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure
import com.pelvovio.ced.domain.operations.student.absences.rangetime.AbsenceRangeTimeBusiness
import com.pelvovio.ced.domain.operations.student.absences.rangetime.GetAbsenceRangeTimeRepository
import com.pelvovio.ced.domain.operations.student.absences.rangetime.RangeTimeInput

internal class GetAbsenceRangeTimeRepositoryImpl(
    private val getAbsenceRangeTimeRemoteDataSource: GetAbsenceRangeTimeRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
): GetAbsenceRangeTimeRepository {
    override suspend fun getAbsenceRangeTime(rangeTimeInput: RangeTimeInput): Either<AbsencesFailure, AbsenceRangeTimeBusiness> {
        val response = remoteDataSourceExecutor.invoke {
            // Only the enrollment and date from the input are sent.
            getAbsenceRangeTimeRemoteDataSource.getAbsenceRangeTime(rangeTimeInput.enrollment,
                                                                    rangeTimeInput.date)
        }
        // Success becomes Right holding the domain model with repeated section codes removed, and
        // Failure passes its RepositoryFailure on. Any other variant, such as KnownError, becomes
        // Unknown, so its payload is dropped.
        return when (response) {
            is ParsedResponse.Success -> Either.Right(
                response.success.toDomain()
            )
            is ParsedResponse.Failure -> {
                Either.Left(AbsencesFailure.Repository(response.failure))
            }
            else -> Either.Left(AbsencesFailure.Repository(RepositoryFailure.Unknown))
        }
    }

}
