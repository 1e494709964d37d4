/*
 * Adapts the remote data source to the domain DeleteTutorshipRepository. The input's tutorshipId
 * is wrapped in a DeleteTutorshipRequest and the call runs through RemoteDataSourceExecutor. The
 * resulting ParsedResponse is mapped to Either: Success becomes Right(Unit) and Failure becomes
 * Left with its RepositoryFailure. Any other kind, such as KnownError, becomes Left with Unknown.
 */
package com.pelvovio.ced.data.operations.tutorship.delete

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.tutorship.delete.DeleteTutorshipFailure
import com.pelvovio.ced.domain.operations.tutorship.delete.DeleteTutorshipInput
import com.pelvovio.ced.domain.operations.tutorship.delete.DeleteTutorshipRepository

class DeleteTutorshipRepositoryImpl (private val deleteTutorshipRemoteSource: DeleteTutorshipRemoteDataSource,
                                        private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : DeleteTutorshipRepository {

    override suspend fun deleteTutorship(deleteTutorshipInput: DeleteTutorshipInput) : Either<DeleteTutorshipFailure, Unit> =
        remoteDataSourceExecutor.invoke {
            deleteTutorshipRemoteSource.deleteTutorship(
                DeleteTutorshipRequest(deleteTutorshipInput.tutorshipId)
            )
        }.let { parsedResponse ->
            when(parsedResponse) {
                is ParsedResponse.Success -> Either.Right(Unit)
                is ParsedResponse.Failure -> Either.Left(DeleteTutorshipFailure.Repository(parsedResponse.failure))
                else -> Either.Left(DeleteTutorshipFailure.Repository(RepositoryFailure.Unknown))
            }


        }

}
