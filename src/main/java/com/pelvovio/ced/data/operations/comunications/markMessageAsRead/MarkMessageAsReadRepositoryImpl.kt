/*
 * Implements the mark-as-read repository. It copies the domain input into a request, runs the
 * remote source through the executor, and translates the ParsedResponse into an Either holding
 * either a domain failure or a business result.
 */
package com.pelvovio.ced.data.operations.comunications.markMessageAsRead

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkAsReadBusiness
import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsReadFailure
import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsReadInput
import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsReadRepository

class MarkMessageAsReadRepositoryImpl(
    private val markMessageAsReadRemoteSource: MarkMessageAsReadRemoteSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : MarkMessageAsReadRepository {

    override suspend fun markMessageAsRead(markMessageAsReadInput : MarkMessageAsReadInput) : Either<MarkMessageAsReadFailure, MarkAsReadBusiness> {
        val markmessageasread = MarkMessageAsReadRequest(
            id = markMessageAsReadInput.id,
            id_message = markMessageAsReadInput.id_message,
            notread = markMessageAsReadInput.notread

        )


        // The executor's result is matched below, and any ParsedResponse that is neither Success
        // nor Failure becomes Unknown.
        val response = remoteDataSourceExecutor.invoke{ markMessageAsReadRemoteSource.markMessageAsRead(markmessageasread) }
        return when (response) {
            is ParsedResponse.Success<*> -> {
                // Matching on Success<*> loses the payload type, so it is cast back to
                // MarkAsReadResponse before mapping to the domain.
                Either.Right((response.success as MarkAsReadResponse).toDomain())
            }
            is ParsedResponse.Failure -> {
                // The repository failure is passed through unchanged inside the domain's
                // Repository failure.
                Either.Left(MarkMessageAsReadFailure.Repository(response.failure))
            }
            else -> {
                Either.Left(MarkMessageAsReadFailure.Repository(RepositoryFailure.Unknown))
            }
        }
    }

}
