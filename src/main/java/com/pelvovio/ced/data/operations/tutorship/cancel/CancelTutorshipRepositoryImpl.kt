/*
 * Implements the domain cancel operation. It builds a CancelTutorshipRequest from the input, runs
 * the remote call through RemoteDataSourceExecutor, and folds the ParsedResponse into an Either of
 * CancelTutorshipFailure or Unit.
 */
package com.pelvovio.ced.data.operations.tutorship.cancel

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.tutorship.cancel.CancelTutorshipFailure
import com.pelvovio.ced.domain.operations.tutorship.cancel.CancelTutorshipInput
import com.pelvovio.ced.domain.operations.tutorship.cancel.CancelTutorshipRepository

class CancelTutorshipRepositoryImpl(
    private val cancelTutorshipRemoteSource: CancelTutorshipRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
    ) : CancelTutorshipRepository {

    override suspend fun cancelTutorship(
        cancelTutorshipInput: CancelTutorshipInput
    ): Either<CancelTutorshipFailure, Unit> {
        val request = CancelTutorshipRequest(
            id = cancelTutorshipInput.id,
            comment = cancelTutorshipInput.comment
        )

        // Only Success and Failure are mapped directly. Any other ParsedResponse, such as
        // KnownError, is reported as a repository Unknown failure, so its details do not reach the
        // caller.
        return when (val result = remoteDataSourceExecutor.invoke {
            cancelTutorshipRemoteSource.cancelTutorship(request)
        }) {
            is ParsedResponse.Success -> Either.Right(Unit)
            is ParsedResponse.Failure -> Either.Left(CancelTutorshipFailure.Repository(result.failure))
            else -> Either.Left(CancelTutorshipFailure.Repository(RepositoryFailure.Unknown))
        }
    }
}
