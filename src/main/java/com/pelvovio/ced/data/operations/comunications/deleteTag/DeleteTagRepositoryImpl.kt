/*
 * Adapts the remote delete-tag call to the domain DeleteTagRepository. It runs the call through
 * RemoteDataSourceExecutor and turns the resulting ParsedResponse into an Either, with Unit on the
 * right on success and a DeleteTagFailure.Repository on the left otherwise.
 */
package com.pelvovio.ced.data.operations.comunications.deleteTag

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.deleteTag.DeleteTagFailure
import com.pelvovio.ced.domain.operations.comunications.deleteTag.DeleteTagRepository

/**
 * Data Implementation to proxy between [DeleteTagRepository] and [DeleteTagRemoteDataSource]
 */
class DeleteTagRepositoryImpl(
    private val deleteTagRemoteDataSource: DeleteTagRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
): DeleteTagRepository {

    /**
     * Interacts with the [deleteTagRemoteDataSource] to delete a tag
     */
    override suspend fun deleteTag(id: String): Either<DeleteTagFailure, Unit> {
        val response = remoteDataSourceExecutor {
            deleteTagRemoteDataSource.deleteTag(id)
        }
        // A Failure keeps its RepositoryFailure, and any other result, including KnownError,
        // becomes Repository(Unknown), so a known failure's own payload is not passed on.
        return when (response) {
            is ParsedResponse.Failure -> Either.Left(DeleteTagFailure.Repository(response.failure))
            is ParsedResponse.Success -> Either.Right(Unit)
            else -> Either.Left(DeleteTagFailure.Repository(RepositoryFailure.Unknown))
        }

    }
}
