/*
 * Implements the domain repository by converting ManageTutorshipInput into a request, running the
 * remote call through remoteDataSourceExecutor, and reducing the ParsedResponse to an Either with
 * Unit on success.
 */
package com.pelvovio.ced.data.operations.tutorship.manage

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.tutorship.manage.ManageTutorshipFailure
import com.pelvovio.ced.domain.operations.tutorship.manage.ManageTutorshipInput
import com.pelvovio.ced.domain.operations.tutorship.manage.ManageTutorshipRepository

class ManageTutorshipRepositoryImpl(
    private val manageTutorshipRemoteSource: ManageTutorshipRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
): ManageTutorshipRepository {

    override suspend fun manageTutorship(
        manageTutorshipInput: ManageTutorshipInput
    ): Either<ManageTutorshipFailure, Unit> {
        // Arguments are positional, so their order must match the constructor: id, isAccepted,
        // comment.
        val manageTutorshipRequest = ManageTutorshipRequest(
            manageTutorshipInput.id,
            manageTutorshipInput.isAccepted,
            manageTutorshipInput.comment
        )

        val response = remoteDataSourceExecutor { manageTutorshipRemoteSource.manageTutorship(manageTutorshipRequest) }

        // Only Success counts as success; a Failure keeps its RepositoryFailure, and any other
        // variant, such as KnownError, is reported as Unknown.
        return when (response) {
            is ParsedResponse.Success -> Either.Right(Unit)
            is ParsedResponse.Failure -> Either.Left(ManageTutorshipFailure.Repository(response.failure))
            else -> Either.Left(
                ManageTutorshipFailure.Repository(
                    RepositoryFailure.Unknown
                )
            )
        }
    }

}
