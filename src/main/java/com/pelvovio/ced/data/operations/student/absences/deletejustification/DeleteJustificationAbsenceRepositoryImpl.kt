/*
 * Implements the domain repository for deleting an absence justification. It builds the request
 * from the domain input and runs the remote data source inside RemoteDataSourceExecutor. It then
 * reduces the ParsedResponse to Either<AbsencesFailure, Unit>: Success becomes Right(Unit),
 * Failure wraps its RepositoryFailure, and any other result, such as a KnownError, becomes
 * Unknown.
 */
package com.pelvovio.ced.data.operations.student.absences.deletejustification

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure
import com.pelvovio.ced.domain.operations.student.absences.deletejustification.DeleteJustificationAbsenceInput
import com.pelvovio.ced.domain.operations.student.absences.deletejustification.DeleteJustificationAbsenceRepository

class DeleteJustificationAbsenceRepositoryImpl(
    private val deleteJustificationAbsenceRemoteDataSource: DeleteJustificationAbsenceRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : DeleteJustificationAbsenceRepository {

    override suspend fun deleteJustificationAbsence(
        deleteJustifyAbsenceInput: DeleteJustificationAbsenceInput
    ): Either<AbsencesFailure, Unit> {

        // Only the justification code is copied from the input, and it may be null because the
        // request field is nullable.
        val deleteJustificationAbsenceRequest =
            DeleteJustificationAbsenceRequest(codejustification = deleteJustifyAbsenceInput.codejustification)

        return remoteDataSourceExecutor {
            deleteJustificationAbsenceRemoteDataSource.deleteJustificationAbsence(
                deleteJustificationAbsenceRequest
            )
        }.run {
            // Inside run, this is the ParsedResponse that the executor returned for the data
            // source call.
            when (this) {
                is ParsedResponse.Success -> Either.Right(Unit)
                is ParsedResponse.Failure -> Either.Left(AbsencesFailure.Repository(failure))
                else -> Either.Left(AbsencesFailure.Repository(RepositoryFailure.Unknown))
            }
        }

    }
}
