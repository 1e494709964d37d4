/*
 * Adapts the data source result to the domain's Either for the reply use case. The call runs
 * inside remoteDataSourceExecutor, and its ParsedResponse is mapped case by case. Success becomes
 * Right(Unit), a KnownError is wrapped in ReplyMessageFailure.Know and a Failure in
 * ReplyMessageFailure.Repository.
 */
package com.pelvovio.ced.data.operations.comunications.replyMessage

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.comunications.replyMessage.ReplyMessageFailure
import com.pelvovio.ced.domain.operations.comunications.replyMessage.ReplyMessageInput
import com.pelvovio.ced.domain.operations.comunications.replyMessage.ReplyMessageRepository

class ReplyMessageRepositoryImpl(
    private val remoteDataSource: ReplyMessageRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : ReplyMessageRepository {

    override suspend fun replyMessage(param: ReplyMessageInput): Either<ReplyMessageFailure, Unit> {

        return when (val response =
            remoteDataSourceExecutor { remoteDataSource.replyMessage(param) }) {

            is ParsedResponse.Success -> Either.Right(Unit)
            is ParsedResponse.KnownError -> Either.Left(ReplyMessageFailure.Know(response.knownError))
            is ParsedResponse.Failure -> Either.Left(ReplyMessageFailure.Repository(response.failure))
        }
    }
}
