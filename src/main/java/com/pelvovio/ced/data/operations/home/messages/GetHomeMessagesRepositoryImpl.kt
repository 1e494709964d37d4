/*
 * Implements the domain repository by running the remote data source call through
 * remoteDataSourceExecutor. It then turns the resulting ParsedResponse into an Either of
 * GetHomeMessagesFailure or HomeMessagesDataBusiness.
 */
package com.pelvovio.ced.data.operations.home.messages

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.home.messages.GetHomeMessagesFailure
import com.pelvovio.ced.domain.operations.home.messages.GetHomeMessagesRepository
import com.pelvovio.ced.domain.operations.home.messages.HomeMessagesDataBusiness

class GetHomeMessagesRepositoryImpl(private val dataSource: GetHomeMessagesRemoteDataSource,
                                    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : GetHomeMessagesRepository {

    override suspend fun getHomeMessages(
        page: Int,
        isread: Boolean
    ): Either<GetHomeMessagesFailure, HomeMessagesDataBusiness> {
        val response : ParsedResponse<*, HomeMessagesDataResponse> = remoteDataSourceExecutor.invoke { dataSource.getHomeMessages(page, isread) }
        return when (response) {
            is ParsedResponse.Success -> Either.Right(response.success.toDomain())
            is ParsedResponse.Failure -> Either.Left(GetHomeMessagesFailure.Repository(response.failure))
            else -> Either.Left(GetHomeMessagesFailure.Repository(RepositoryFailure.Unknown))
        }
    }
}
