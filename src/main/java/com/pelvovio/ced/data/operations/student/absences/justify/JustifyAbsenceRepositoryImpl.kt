/*
 * Implements the domain repository for justifying an absence. It runs the data source call through
 * RemoteDataSourceExecutor and reduces the resulting ParsedResponse to an Either. Success becomes
 * Right(Unit), and Failure becomes Left with its RepositoryFailure wrapped in
 * AbsencesFailure.Repository. Any other result, KnownError included, becomes Left with Unknown.
 */
package com.pelvovio.ced.data.operations.student.absences.justify

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure
import com.pelvovio.ced.domain.operations.student.absences.justify.JustifyAbsenceInput
import com.pelvovio.ced.domain.operations.student.absences.justify.JustifyAbsenceRepository

class JustifyAbsenceRepositoryImpl(
    private val justifyAbsenceRemoteDataSource: JustifyAbsenceRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
): JustifyAbsenceRepository {

    override suspend fun justifyAbsence(justifyAbsenceInput: JustifyAbsenceInput): Either<AbsencesFailure, Unit> {
        val response = remoteDataSourceExecutor.invoke { justifyAbsenceRemoteDataSource.justifyAbsecence(justifyAbsenceInput) }
        return when (response) {
            is ParsedResponse.Success -> Either.Right(Unit)
            is ParsedResponse.Failure -> Either.Left(AbsencesFailure.Repository(response.failure))
            else -> Either.Left(AbsencesFailure.Repository(RepositoryFailure.Unknown))
        }
    }

}
