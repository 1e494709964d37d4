/*
 * Submits a signed authorization and reports only whether it went through. signAuth copies the
 * input into a SignAuthRequest and runs the remote call through the executor. Success becomes
 * Right(Unit), while known errors and other failures become the two SignAuthFailure variants.
 */
package com.pelvovio.ced.data.operations.student.authorizations.signAuth

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.authorizations.signAuth.SignAuthFailure
import com.pelvovio.ced.domain.operations.student.authorizations.signAuth.SignAuthInput
import com.pelvovio.ced.domain.operations.student.authorizations.signAuth.SignAuthRepository

class SignAuthRepositoryImpl(
    private val signAuthRemoteDataSource: SignAuthRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : SignAuthRepository {


    override suspend fun signAuth(param: SignAuthInput): Either<SignAuthFailure, Unit> {
        // Every field goes out under the name it has in the input.
        val signAuthRequest = SignAuthRequest(
            aluatpro = param.aluatpro,
            comments = param.comments,
            signature = param.signature,
            aluatprotut = param.aluatprotut
        )
        // The data source call is passed as a lambda, so the executor decides how it runs.
        val parsedResponse = remoteDataSourceExecutor.invoke {
            signAuthRemoteDataSource.getSignAuth(signAuthRequest)
        }
        // No response content is kept, because the data source's success carries an empty
        // NoContentResponse.
        return when (parsedResponse) {
            is ParsedResponse.Success -> Either.Right(Unit)
            is ParsedResponse.KnownError -> Either.Left(SignAuthFailure.Know(parsedResponse.knownError))
            is ParsedResponse.Failure -> Either.Left(SignAuthFailure.Repository(parsedResponse.failure))
        }
    }
}
