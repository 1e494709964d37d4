/*
 * Exposes the textbook token lookup to the domain layer. It runs the data source call through the
 * remote executor and converts the resulting ParsedResponse into an Either.
 */
package com.pelvovio.ced.data.operations.student.textbooks.getTextbookToken

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.textbooks.TextBooksFailure
import com.pelvovio.ced.domain.operations.student.textbooks.getTextbookToken.GetTextbookTokenInput
import com.pelvovio.ced.domain.operations.student.textbooks.getTextbookToken.GetTextbookTokenRepository
import com.pelvovio.ced.domain.operations.student.textbooks.getTextbookToken.TextbookTokenBusiness

class GetTextbookTokenRepositoryImpl(
    private val dataSource: GetTextbookTokenRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : GetTextbookTokenRepository {

    override suspend fun getTextbookToken(input: GetTextbookTokenInput): Either<TextBooksFailure, TextbookTokenBusiness> {
        val response = remoteDataSourceExecutor {
            dataSource.getTextbookToken(input.enrollment, input.idBook, input.idBookEnrollment)
        }
        return when (response) {
            is ParsedResponse.Failure -> Either.Left(TextBooksFailure.Repository(response.failure))
            is ParsedResponse.KnownError -> Either.Left(TextBooksFailure.Repository(RepositoryFailure.Unknown))
            is ParsedResponse.Success -> Either.Right(response.success.toDomain())
        }
    }
}
