/*
 * Turns a textbook license-code submission into Right(Unit) or Left(TextBooksFailure). The input
 * is converted to a request and sent by the remote data source inside remoteDataSourceExecutor,
 * and the resulting ParsedResponse is then folded into Either.
 */
package com.pelvovio.ced.data.operations.student.textbooks.setTextbooks

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.textbooks.TextBooksFailure
import com.pelvovio.ced.domain.operations.student.textbooks.setTextbooks.SetTextbooksLicenseCodesInput
import com.pelvovio.ced.domain.operations.student.textbooks.setTextbooks.SetTextbooksLicenseCodesRepository

class SetTextbooksLicenseCodesRepositoryImpl(
    private val dataSource: SetTextbooksLicenseCodesRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : SetTextbooksLicenseCodesRepository {
    override suspend fun setTextbooksLicenseCodes(input: SetTextbooksLicenseCodesInput): Either<TextBooksFailure, Unit> {
        // Both building the request and making the remote call happen inside the executor block.
        // Only its ParsedResponse result is examined below.
        val inputParsed = remoteDataSourceExecutor {
            val request = input.toRequest()
            dataSource.setLicenseCodes(request)
        }

        // Failure keeps its original RepositoryFailure. KnownError carries none of its detail into
        // the domain and is reported as Repository(Unknown).
        return when (inputParsed) {
            is ParsedResponse.Success -> Either.Right(Unit)
            is ParsedResponse.Failure -> Either.Left(TextBooksFailure.Repository(inputParsed.failure))
            is ParsedResponse.KnownError -> Either.Left(TextBooksFailure.Repository(RepositoryFailure.Unknown))
        }
    }
}
