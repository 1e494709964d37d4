/*
 * Wraps the password data source's clear call in the domain's Either result. A successful Try
 * becomes a Right carrying Unit, and any Try.Exception becomes a Left holding the generic unknown
 * repository failure, so callers never see the underlying exception.
 */
package com.pelvovio.ced.data.operations.login.clearPassword

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.login.PasswordPreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.login.clearPassword.ClearPasswordFailure
import com.pelvovio.ced.domain.operations.login.clearPassword.ClearPasswordRepository

class ClearPasswordRepositoryImpl(
        private val passwordPreferencesDataSource: PasswordPreferencesDataSource
) : ClearPasswordRepository {

    override fun clearPassword(): Either<ClearPasswordFailure, Unit> =
            when (passwordPreferencesDataSource.clearPassword()) {
                is Try.Success -> {
                    Either.Right(Unit)
                }
                is Try.Exception -> {
                    // The caught exception itself is discarded: every failure, whatever its cause,
                    // is reported as RepositoryFailure.Unknown.
                    Either.Left(ClearPasswordFailure.Repository(RepositoryFailure.Unknown))
                }
            }

}
