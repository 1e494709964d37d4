/*
 * Fetches the two-factor auth token from the same token preferences data source used for the
 * regular token, calling getTwoFactorAuthToken rather than getToken. The resulting Try is
 * converted into an Either for the domain layer.
 */
package com.pelvovio.ced.data.operations.login.loadTwoFactorAuthToken

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.login.TokenPreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.login.loadTwoFactorAuthToken.LoadTwoFactorAuthTokenBusiness
import com.pelvovio.ced.domain.operations.login.loadTwoFactorAuthToken.LoadTwoFactorAuthTokenFailure
import com.pelvovio.ced.domain.operations.login.loadTwoFactorAuthToken.LoadTwoFactorAuthTokenRepository

class LoadTwoFactorAuthTokenRepositoryImpl (
    private val tokenPreferencesDataSource: TokenPreferencesDataSource
): LoadTwoFactorAuthTokenRepository {

    override fun loadTwoFactorAuthToken(): Either<LoadTwoFactorAuthTokenFailure, LoadTwoFactorAuthTokenBusiness> =
        when(val twoFactorAuthToken = tokenPreferencesDataSource.getTwoFactorAuthToken()) {
            is Try.Success -> {
                // A null success value becomes an empty string, so a Try.Success always produces a
                // Right, and an absent token shows up as LoadTwoFactorAuthTokenBusiness("") rather
                // than as a Left.
                Either.Right(LoadTwoFactorAuthTokenBusiness(twoFactorAuthToken.toSuccessValueOrNull() ?: ""))
            }
            is Try.Exception -> {
                // The exception's cause is dropped; only the unknown repository failure reaches
                // the caller.
                Either.Left(LoadTwoFactorAuthTokenFailure.Repository(RepositoryFailure.Unknown))
            }
        }

}
