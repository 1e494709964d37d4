package com.pelvovio.ced.data.operations.comunications.getRecipients

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.comunications.getRecipients.GetRecipientsBusiness
import com.pelvovio.ced.domain.operations.comunications.getRecipients.GetRecipientsFailure
import com.pelvovio.ced.domain.operations.comunications.getRecipients.GetRecipientsInput
import com.pelvovio.ced.domain.operations.comunications.getRecipients.GetRecipientsRepository

class GetRecipientsRepositoryImpl(
    private val remoteDataSource: GetRecipientsRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
): GetRecipientsRepository {

    override suspend fun getRecipients(param: GetRecipientsInput): Either<GetRecipientsFailure, GetRecipientsBusiness> {
        // The input's enrollment is sent as the enrollment query value.
        val response = remoteDataSourceExecutor.invoke { remoteDataSource.getRecipients(param.enrollment) }
        return when(response) {
            is ParsedResponse.Success -> {
                Either.Right(response.success.toDomain())
            }
            is ParsedResponse.KnownError -> {
                // Know keeps the error object unchanged, and Repository keeps the
                // RepositoryFailure, such as Unauthorized or Unknown.
                Either.Left(GetRecipientsFailure.Know(response.knownError))
            }
            is ParsedResponse.Failure -> {
                Either.Left(GetRecipientsFailure.Repository(response.failure))
            }
        }
    }
}
