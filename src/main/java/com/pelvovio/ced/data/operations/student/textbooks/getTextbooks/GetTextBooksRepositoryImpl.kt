/*
 * Implements GetTextBooksRepository by running the remote data source inside
 * remoteDataSourceExecutor and translating its ParsedResponse into an Either of TextBooksFailure
 * or TextBooksBusiness.
 */
package com.pelvovio.ced.data.operations.student.textbooks.getTextbooks

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.textbooks.TextBooksFailure
import com.pelvovio.ced.domain.operations.student.textbooks.getTextbooks.GetTextBooksRepository
import com.pelvovio.ced.domain.operations.student.textbooks.getTextbooks.TextBooksBusiness

class GetTextBooksRepositoryImpl(
    private val getTextBooksRemoteDataSource: GetTextBooksRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : GetTextBooksRepository {
    override suspend fun getTextBooks(enrollment: String): Either<TextBooksFailure, TextBooksBusiness> {
        return remoteDataSourceExecutor {
            getTextBooksRemoteDataSource.getTextBooks(enrollment)
        }.let {
            when (it) {
                is ParsedResponse.Success -> {
                    Either.Right(it.success.toDomain())
                }
                is ParsedResponse.Failure -> {
                    // The data-layer failure is kept and wrapped in TextBooksFailure.Repository.
                    Either.Left(TextBooksFailure.Repository(it.failure))
                }
                else -> {
                    // Any other outcome, such as a KnownError, is reported as a Repository failure
                    // wrapping Unknown.
                    Either.Left(TextBooksFailure.Repository(RepositoryFailure.Unknown))
                }
            }
        }
    }
}
