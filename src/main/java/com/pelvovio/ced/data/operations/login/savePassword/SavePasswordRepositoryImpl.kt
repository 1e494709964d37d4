/*
 * Saves the password from a PasswordInput through the password preference source. It maps that
 * source's Try result onto an Either, so callers get Unit on success or a repository failure.
 */
package com.pelvovio.ced.data.operations.login.savePassword

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.login.PasswordPreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.login.PasswordInput
import com.pelvovio.ced.domain.operations.login.savePassword.SavePasswordFailure
import com.pelvovio.ced.domain.operations.login.savePassword.SavePasswordRepository

class SavePasswordRepositoryImpl(private val passwordPreferencesDataSource: PasswordPreferencesDataSource) :
    SavePasswordRepository {
    override fun savePassword(params: PasswordInput): Either<SavePasswordFailure, Unit> {
        // Any exception reported by the source becomes RepositoryFailure.Unknown, and its details
        // are not passed on to the caller.
        return when (passwordPreferencesDataSource.savePassword(params.password)) {
            is Try.Exception -> Either.Left(SavePasswordFailure.Repository(RepositoryFailure.Unknown))
            is Try.Success -> Either.Right(Unit)
        }
    }
}
