/*
 * Exposes sending a new message to the domain as an Either. The remote data source's call runs
 * through RemoteDataSourceExecutor. The result it returns is mapped to Right(Unit) on success or
 * to a SendMessageFailure.Repository otherwise.
 */
package com.pelvovio.ced.data.operations.comunications.sendMessage

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.sendMessage.SendMessageFailure
import com.pelvovio.ced.domain.operations.comunications.sendMessage.SendMessageInput
import com.pelvovio.ced.domain.operations.comunications.sendMessage.SendMessageRepository

class SendMessageRepositoryImpl (
    private val sendMessageRemoteDataSource: SendMessageRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : SendMessageRepository {

    override suspend fun newMessage(
        params: SendMessageInput
    ): Either<SendMessageFailure, Unit> {
        val parsedResponse = remoteDataSourceExecutor.invoke({
            sendMessageRemoteDataSource.newMessage(params = params)
        })
        // Success and Failure map directly; any other response, such as a known error, becomes a
        // Repository failure wrapping Unknown.
        return when (parsedResponse) {
            is ParsedResponse.Success -> Either.Right(Unit)
            is ParsedResponse.Failure -> Either.Left(SendMessageFailure.Repository(parsedResponse.failure))
            else -> Either.Left(SendMessageFailure.Repository(RepositoryFailure.Unknown))
        }
    }

}
