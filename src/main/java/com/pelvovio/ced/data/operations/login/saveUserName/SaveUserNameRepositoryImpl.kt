/*
 * Saves a user name through the preferences data source and turns its Try result into an Either.
 * Any exception becomes a Repository failure wrapping RepositoryFailure.Unknown, and success
 * becomes Right(Unit).
 */
package com.pelvovio.ced.data.operations.login.saveUserName

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.login.UserNamePreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.login.UserNameInput
import com.pelvovio.ced.domain.operations.login.saveUserName.SaveUserNameFailure
import com.pelvovio.ced.domain.operations.login.saveUserName.SaveUserNameRepository

class SaveUserNameRepositoryImpl(private val userNamePreferencesDataSource: UserNamePreferencesDataSource) : SaveUserNameRepository {

    override fun saveUserName(params: UserNameInput): Either<SaveUserNameFailure, Unit> {
        // Only the type of the Try result is checked, so the exception's details are dropped and
        // callers learn only that saving failed.
        return when (userNamePreferencesDataSource.saveUserName(params.userName)) {
            is Try.Exception -> Either.Left(SaveUserNameFailure.Repository(RepositoryFailure.Unknown))
            is Try.Success -> Either.Right(Unit)
        }
    }
}
