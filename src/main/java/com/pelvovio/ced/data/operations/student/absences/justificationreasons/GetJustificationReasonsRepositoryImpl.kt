/*
 * Implements the domain repository by running the remote fetch through RemoteDataSourceExecutor
 * and mapping the ParsedResponse into an Either of AbsencesFailure or
 * JustificationReasonsBusiness.
 */
package com.pelvovio.ced.data.operations.student.absences.justificationreasons

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure
import com.pelvovio.ced.domain.operations.student.absences.justificationreasons.GetJustificationReasonsRepository
import com.pelvovio.ced.domain.operations.student.absences.justificationreasons.JustificationReasonsBusiness

class GetJustificationReasonsRepositoryImpl(
    private val getJustificationReasonsRemoteDataSource: GetJustificationReasonsRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : GetJustificationReasonsRepository {

    /**
     * Success is rebuilt from its data list and converted to the domain model, and Failure keeps
     * its repository failure. Any other result, such as a KnownError, becomes an Unknown
     * repository failure.
     */
    override suspend fun getJustificationReasons(): Either<AbsencesFailure, JustificationReasonsBusiness> =
        when (val response = remoteDataSourceExecutor.invoke {
            getJustificationReasonsRemoteDataSource.getJustificationReasons()
        }) {
            is ParsedResponse.Success -> Either.Right(JustificationReasonsResponse(response.success.data).toDomain())
            is ParsedResponse.Failure -> Either.Left(AbsencesFailure.Repository(response.failure))
            else -> Either.Left(AbsencesFailure.Repository(RepositoryFailure.Unknown))
        }
}
