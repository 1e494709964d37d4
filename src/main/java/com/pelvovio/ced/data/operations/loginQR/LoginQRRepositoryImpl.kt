/*
 * Runs the QR login call through dataSourceExecutor and maps its ParsedResponse to the domain
 * Either. Success becomes Right(Unit), and every failure becomes Left wrapping a RepositoryFailure
 * in LoginQRFailure.Repository.
 */
package com.pelvovio.ced.data.operations.loginQR

import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.loginQR.LoginQRFailure
import com.pelvovio.ced.domain.operations.loginQR.LoginQRRepository

class LoginQRRepositoryImpl (
        private val dataSource: LoginQRRemoteDataSource,
        private val dataSourceExecutor: RemoteDataSourceExecutor
) : LoginQRRepository {
    override suspend fun loginQR(uid: String): com.pelvovio.ced.commons.data.types.Either<out LoginQRFailure, Unit> {

        return when (val res = dataSourceExecutor { dataSource.loginQR(uid) }) {
            is ParsedResponse.Success -> com.pelvovio.ced.commons.data.types.Either.Right(Unit)
            is ParsedResponse.Failure -> {
                // The failure is passed on as it is, so an Unauthorized keeps its status and 2FA
                // token.
                com.pelvovio.ced.commons.data.types.Either.Left(
                    LoginQRFailure.Repository(res.failure)
                )
            }
            is ParsedResponse.KnownError -> {
                // The KnownError payload is dropped here and reported as
                // RepositoryFailure.Unknown.
                com.pelvovio.ced.commons.data.types.Either.Left(
                    LoginQRFailure.Repository(RepositoryFailure.Unknown)
                )
            }
        }
    }
}
