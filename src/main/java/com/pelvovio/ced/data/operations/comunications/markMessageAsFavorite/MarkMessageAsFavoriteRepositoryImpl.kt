/*
 * Adapts the remote data source to the domain repository. It builds the request from the input,
 * runs the data source call through remoteDataSourceExecutor, and converts the ParsedResponse into
 * an Either. Right holds the domain result and Left holds a repository failure.
 */
package com.pelvovio.ced.data.operations.comunications.markMessageAsFavorite

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.markMessageAsFavorite.MarkMessageAsFavoriteBusiness
import com.pelvovio.ced.domain.operations.comunications.markMessageAsFavorite.MarkMessageAsFavoriteFailure
import com.pelvovio.ced.domain.operations.comunications.markMessageAsFavorite.MarkMessageAsFavoriteInput
import com.pelvovio.ced.domain.operations.comunications.markMessageAsFavorite.MarkMessageAsFavoriteRepository

class MarkMessageAsFavoriteRepositoryImpl(
    private val markMessageAsFavoriteRemoteDataSource: MarkMessageAsFavoriteRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
): MarkMessageAsFavoriteRepository {

    /**
     * Ejecuta el caso de uso
     * @param input Datos del caso de uso
     */
    override suspend fun markMessageAsFavorite(input: MarkMessageAsFavoriteInput): Either<MarkMessageAsFavoriteFailure, MarkMessageAsFavoriteBusiness> {
        // with(input) lets id, id_message and favorite resolve to the input's own properties.
        return with(input) {
            val request = MarkMessageAsFavoriteRequest(
                id = id,
                id_message = id_message,
                favorite = favorite
            )
            val parsedResponse = remoteDataSourceExecutor {
                markMessageAsFavoriteRemoteDataSource.markMessageAsFavorite(request)
            }
            // Any result that is neither Success nor Failure, including a KnownError, becomes Left
            // with RepositoryFailure.Unknown, so specific failures from the data source are not
            // passed on to the caller.
            when(parsedResponse){
                is ParsedResponse.Success -> Either.Right(parsedResponse.success.toDomain())
                is ParsedResponse.Failure -> Either.Left(MarkMessageAsFavoriteFailure.Repository(parsedResponse.failure))
                else -> Either.Left(MarkMessageAsFavoriteFailure.Repository(RepositoryFailure.Unknown))
            }
        }
    }
}
