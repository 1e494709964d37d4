/*
 * Adapts the remote data source to the domain ForgotPasswordRepository contract. It wraps the user
 * id in a ForgotPasswordRequest and runs the remote call through remoteDataSourceExecutor. It then
 * maps the ParsedResponse to an Either: Success becomes Right(Unit), and Failure keeps its
 * RepositoryFailure inside ForgotPasswordFailure.Repository.
 */
package com.pelvovio.ced.data.operations.password.forgotPassword

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.password.forgotPasseword.ForgotPasswordFailure
import com.pelvovio.ced.domain.operations.password.forgotPasseword.ForgotPasswordInput
import com.pelvovio.ced.domain.operations.password.forgotPasseword.ForgotPasswordRepository

class ForgotPasswordRepositoryImpl(
    private val forgotPasswordRemoteDataSource: ForgotPasswordRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : ForgotPasswordRepository {
    override suspend fun forgotPassword(forgotPasswordInput: ForgotPasswordInput): Either<ForgotPasswordFailure, Unit> {
        // run puts the request in scope, so username below is the request's property built from
        // the input's userId.
        ForgotPasswordRequest(forgotPasswordInput.userId).run {
            when (val response = remoteDataSourceExecutor {
                forgotPasswordRemoteDataSource.forgotPassword(username)
            }) {
                is ParsedResponse.Success -> {
                    return Either.Right(Unit)
                }
                is ParsedResponse.Failure -> {
                    return Either.Left(ForgotPasswordFailure.Repository(response.failure))
                }
                else -> {
                    // Any other variant, such as a KnownError, loses its payload and is reported
                    // as RepositoryFailure.Unknown.
                    return Either.Left(ForgotPasswordFailure.Repository(RepositoryFailure.Unknown))
                }
            }
        }
    }

}
