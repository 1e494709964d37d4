/*
 * Reads the saved password from its preferences data source and converts the Try into an Either.
 * Success yields a LoadPasswordBusiness wrapping the text, and any exception yields a Left holding
 * the unknown repository failure.
 */
package com.pelvovio.ced.data.operations.login.loadPassword

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.login.PasswordPreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.login.loadPassword.LoadPasswordBusiness
import com.pelvovio.ced.domain.operations.login.loadPassword.LoadPasswordFailure
import com.pelvovio.ced.domain.operations.login.loadPassword.LoadPasswordRepository

class LoadPasswordRepositoryImpl(
        private val passwordPreferencesDataSource: PasswordPreferencesDataSource
): LoadPasswordRepository {

    override fun loadPassword(): Either<LoadPasswordFailure, LoadPasswordBusiness> =
        when(val password = passwordPreferencesDataSource.getPassword()) {
            is Try.Success -> {
                // If the success value comes back null, an empty string is wrapped instead, so a
                // missing password and an empty one look the same to callers; for example, null
                // gives LoadPasswordBusiness("").
                Either.Right(LoadPasswordBusiness(password.toSuccessValueOrNull() ?: ""))
            }
            is Try.Exception -> {
                Either.Left(LoadPasswordFailure.Repository(RepositoryFailure.Unknown))
            }
        }

}
