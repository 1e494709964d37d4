/*
 * Loads the stored token and maps the data source's Try to an Either, so the domain receives
 * either a LoadTokenBusiness or a LoadTokenFailure.
 */
package com.pelvovio.ced.data.operations.login.loadToken

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.login.TokenPreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.login.loadToken.LoadTokenBusiness
import com.pelvovio.ced.domain.operations.login.loadToken.LoadTokenFailure
import com.pelvovio.ced.domain.operations.login.loadToken.LoadTokenRepository

class LoadTokenRepositoryImpl(
        private val tokenPreferencesDataSource: TokenPreferencesDataSource
): LoadTokenRepository {

    override fun loadToken(): Either<LoadTokenFailure, LoadTokenBusiness> =
        when(val token = tokenPreferencesDataSource.getToken()) {
            is Try.Success -> {
                // A null success value falls back to "", so this branch never yields a Left; only
                // a Try.Exception does.
                Either.Right(LoadTokenBusiness(token.toSuccessValueOrNull() ?: ""))
            }
            is Try.Exception -> {
                // All read errors, whatever their cause, map to RepositoryFailure.Unknown.
                Either.Left(LoadTokenFailure.Repository(RepositoryFailure.Unknown))
            }
        }

}
