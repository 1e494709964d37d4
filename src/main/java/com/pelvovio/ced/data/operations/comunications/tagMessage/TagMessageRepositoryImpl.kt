/*
 * Implements TagMessageRepository by copying the domain input into a TagMessageRequest and running
 * the remote data source call through remoteDataSourceExecutor. It then maps the resulting
 * ParsedResponse onto Either: a success becomes the domain business object, and every other
 * outcome becomes a TagMessageFailure on the Left.
 */
package com.pelvovio.ced.data.operations.comunications.tagMessage

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.tagMessage.TagMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.tagMessage.TagMessageFailure
import com.pelvovio.ced.domain.operations.comunications.tagMessage.TagMessageInput
import com.pelvovio.ced.domain.operations.comunications.tagMessage.TagMessageRepository

class TagMessageRepositoryImpl constructor(
    private val tagMessageRemoteDataSource: TagMessageRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : TagMessageRepository{
    override suspend fun tagMessage(input: TagMessageInput): Either<TagMessageFailure, TagMessageBusiness> {
        val request = TagMessageRequest(
            input.id,
            input.id_message,
            input.tags
        )
        return when (val response =
            remoteDataSourceExecutor { tagMessageRemoteDataSource.tagMessage(request) }) {
            is ParsedResponse.Success -> Either.Right(response.success.toDomain())
            is ParsedResponse.Failure -> Either.Left(TagMessageFailure.Repository(response.failure))
            is ParsedResponse.KnownError -> {
                // The cast assumes every KnownError reaching here is a ServiceError, as tagMessage
                // builds it; any other TagMessageFailure type would throw ClassCastException. The
                // code and message are copied into a new ServiceError.
                val knownError = response.knownError as TagMessageFailure.ServiceError
                Either.Left(TagMessageFailure.ServiceError(knownError.code, knownError.message))
            }
            else -> Either.Left(TagMessageFailure.Repository(RepositoryFailure.Unknown))
        }
    }
}
