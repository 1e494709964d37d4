/*
 * Saves the token from a TokenInput through the token preference source. It converts that source's
 * Try result into an Either holding Unit or a SaveTokenFailure.
 */
package com.pelvovio.ced.data.operations.login.saveToken

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.login.TokenPreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.login.TokenInput
import com.pelvovio.ced.domain.operations.login.saveToken.SaveTokenFailure
import com.pelvovio.ced.domain.operations.login.saveToken.SaveTokenRepository

class SaveTokenRepositoryImpl(private val tokenPreferencesDataSource: TokenPreferencesDataSource) :
    SaveTokenRepository {

    override fun saveToken(params: TokenInput): Either<SaveTokenFailure, Unit> {
        // Every exception maps to the same RepositoryFailure.Unknown, so callers cannot tell
        // failure causes apart.
        return when (tokenPreferencesDataSource.saveToken(params.token)) {
            is Try.Exception -> Either.Left(SaveTokenFailure.Repository(RepositoryFailure.Unknown))
            is Try.Success -> Either.Right(Unit)
        }
    }
}
