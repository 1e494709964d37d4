/*
 * Adapts the domain delete call to the remote data source by running it through
 * remoteDataSourceExecutor and folding the ParsedResponse into an Either of AbsencesFailure or
 * Unit.
 */
package com.pelvovio.ced.data.operations.student.absences.deleteSentJustification

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure
import com.pelvovio.ced.domain.operations.student.absences.deleteSentJustification.DeleteSentAbsenceInput
import com.pelvovio.ced.domain.operations.student.absences.deleteSentJustification.DeleteSentAbsenceRepository

class DeleteSentAbsenceRepositoryImpl(
    private val deleteSentAbsenceRemoteDataSource: DeleteSentAbsenceRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : DeleteSentAbsenceRepository {

    override suspend fun deleteSentAbsence(
        deleteSentAbsenceInput: DeleteSentAbsenceInput
    ): Either<AbsencesFailure, Unit> {
        // Only codenotification is copied into the request, and a null code is passed through as
        // null.
        val deleteSentJustificationAbsenceRequest = DeleteSentAbsenceRequest(
            codenotification = deleteSentAbsenceInput.codenotification
        )
        // Success becomes Right(Unit), and a Failure keeps its RepositoryFailure inside
        // AbsencesFailure.Repository. Any other ParsedResponse, including KnownError, becomes
        // RepositoryFailure.Unknown.
        return when (val response = remoteDataSourceExecutor {
            deleteSentAbsenceRemoteDataSource.deleteJustificationAbsence(
                deleteSentJustificationAbsenceRequest
            )
        }) {
            is ParsedResponse.Success -> Either.Right(Unit)
            is ParsedResponse.Failure -> Either.Left(AbsencesFailure.Repository(response.failure))
            else -> Either.Left(AbsencesFailure.Repository(RepositoryFailure.Unknown))
        }
    }
}
