/*
 * Adapts the domain delete-message call to the remote source. It copies the domain input into a
 * request, runs the remote call inside remoteDataSourceExecutor, and converts the parsed outcome
 * into an Either of failure or business result.
 */
package com.pelvovio.ced.data.operations.comunications.deleteMessage

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessageFailure
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessageInput
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessageRepository

class DeleteMessageRepositoryImpl(private val deleteMessageRemoteSource: DeleteMessageRemoteSource,
                                  private val remoteDataSourceExecutor: RemoteDataSourceExecutor
):DeleteMessageRepository {
    override suspend fun deleteMessage(deleteMessageInput: DeleteMessageInput): Either<DeleteMessageFailure, DeleteMessageBusiness> {
        // Fields are passed by position, so the order id, id_message, delete must match the
        // request constructor.
        val deleteMessageRequest = DeleteMessageRequest(deleteMessageInput.id,deleteMessageInput.id_message,deleteMessageInput.delete)

        return when (val response = remoteDataSourceExecutor {
            deleteMessageRemoteSource.deleteMessage(deleteMessageRequest)
        }) {
            is ParsedResponse.Success -> Either.Right(response.success.toDomain())
            is ParsedResponse.Failure -> Either.Left(DeleteMessageFailure.Repository(response.failure))
            else -> Either.Left(DeleteMessageFailure.Repository(RepositoryFailure.Unknown))
        }
    }
}
