/*
 * Implements the domain tag repository. It runs the remote fetch through RemoteDataSourceExecutor
 * and converts the parsed result into an Either: Right holds the TagsBusiness, and Left holds a
 * TagsFailure.Repository.
 */
package com.pelvovio.ced.data.operations.comunications.getTags

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getTags.GetTagsRepository
import com.pelvovio.ced.domain.operations.comunications.getTags.TagsBusiness
import com.pelvovio.ced.domain.operations.comunications.getTags.TagsFailure

internal class GetTagsRepositoryImpl(
    private val getTagsRemoteDataSource: GetTagsRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : GetTagsRepository {

    override suspend fun getTags(): Either<out TagsFailure, TagsBusiness> {
        // Failure keeps its repository failure; KnownError and any other variant fall to the else
        // branch and become Unknown.
        return when (val dataSourceResponse = remoteDataSourceExecutor.invoke { getTagsRemoteDataSource.getTags() }) {
            is ParsedResponse.Failure ->
                Either.Left(TagsFailure.Repository(dataSourceResponse.failure)) // error / excepciones en repositorio

            is ParsedResponse.Success -> {
                // Wraps the parsed tag list in a new TagsResponse and maps it to TagsBusiness.
                Either.Right(TagsResponse(dataSourceResponse.success.data).toDomain())
            }

            else -> Either.Left(TagsFailure.Repository(RepositoryFailure.Unknown))
        }
    }

}
