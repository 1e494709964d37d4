/*
 * Serves an enrollment's mark list from the local term cache when it holds any terms, otherwise
 * fetches it from the remote service and caches the result. The local data source is read first
 * and written only after a successful remote response, so later calls for the same enrollment are
 * served from the cache. Remote failures are wrapped as repository failures.
 */
package com.pelvovio.ced.data.operations.student.marks.getMarkList

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.operations.student.marks.MarkListResponse
import com.pelvovio.ced.data.operations.student.marks.toDomain
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.marks.MarkListInput
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.GetMarkListRepository
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.MarkListBusiness
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.MarkListFailure

/** Repository Implementation of [GetMarkListRepository] */
class GetMarkListRepositoryImpl(
    private val getMarkListRemoteDataSource: GetMarkListRemoteDataSource,
    private val termListLocalDataSource: TermListLocalDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : GetMarkListRepository {
    /**
     * Returns early with the cached terms, so the remote call runs only on a cache miss.
     */
    override suspend fun getMarkList(param: MarkListInput): Either<MarkListFailure, MarkListBusiness> {
        // NOTE: Phase checking the terms cached locally
        val terms = termListLocalDataSource.getTermsFromCache(param.enrollment).toRightValueOrNull() ?: MarkListResponse(emptyList())
        // A null or empty data list counts as a miss. A failed cache read also counts as one,
        // because it is replaced above by an empty response.
        terms.data?.let {
            if (it.isNotEmpty()) {
                return Either.Right(terms.toDomain())
            }
        }

        // NOTE: Phase loading terms from the remote service
        return when (val parsedResponse = remoteDataSourceExecutor {
            getMarkListRemoteDataSource.getMarkList(
                enrollment = param.enrollment
            )
        }) {
            is ParsedResponse.Success<MarkListResponse> -> {
                val evaluableActsResponse = parsedResponse.success
                // The result of the cache write is not checked, so the fetched marks are returned
                // even if caching fails.
                termListLocalDataSource.setTermsIntoCache(param.enrollment, evaluableActsResponse)
                Either.Right(parsedResponse.success.toDomain())
            }
            is ParsedResponse.Failure -> {
                Either.Left(MarkListFailure.Repository(parsedResponse.failure))
            }
            else -> {
                // Any other ParsedResponse variant is mapped to an unknown repository failure.
                Either.Left(MarkListFailure.Repository(RepositoryFailure.Unknown))
            }
        }
    }
}
