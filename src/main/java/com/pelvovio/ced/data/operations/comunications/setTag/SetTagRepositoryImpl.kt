/*
 * Builds a SetTagRequest from the domain input and runs the remote call through
 * remoteDataSourceExecutor. It maps the resulting ParsedResponse to Either: Success becomes
 * Right(Unit), and Failure becomes a Left that wraps its failure. Any other outcome, such as
 * KnownError, becomes Repository(Unknown).
 */
package com.pelvovio.ced.data.operations.comunications.setTag

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.setTag.SetTagFailure
import com.pelvovio.ced.domain.operations.comunications.setTag.SetTagInput
import com.pelvovio.ced.domain.operations.comunications.setTag.SetTagRepository

class SetTagRepositoryImpl(
    private val setTagRemoteDataSource: SetTagRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : SetTagRepository {

    /**
     * The input's id, name and color map one-to-one onto tagId, tagName and tagColor.
     */
    override suspend fun setTag(input: SetTagInput): Either<SetTagFailure, Unit> = SetTagRequest(
        tagId = input.id,
        tagName = input.name,
        tagColor = input.color
    ).let { request ->
        remoteDataSourceExecutor { setTagRemoteDataSource.setTag(request) }.let { response ->

            when (response) {
                is ParsedResponse.Success -> Either.Right(Unit)

                is ParsedResponse.Failure -> {
                    // The explicit let type widens Left to Either<SetTagFailure, Unit> so that all
                    // branches agree.
                    SetTagFailure.Repository(response.failure)
                        .let<SetTagFailure, Either<SetTagFailure, Unit>> {
                            Either.Left(it)
                        }
                }
                else -> Either.Left(SetTagFailure.Repository(RepositoryFailure.Unknown))
            }
        }
    }
}
