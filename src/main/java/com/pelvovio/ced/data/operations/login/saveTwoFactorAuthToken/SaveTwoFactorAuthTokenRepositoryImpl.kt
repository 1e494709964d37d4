/*
 * Saves the two-factor token from a TwoFactorAuthTokenInput. It uses the same
 * TokenPreferencesDataSource type as the plain token repository, but through its separate
 * saveTwoFactorAuthToken call. The resulting Try becomes Unit or a typed failure.
 */
package com.pelvovio.ced.data.operations.login.saveTwoFactorAuthToken

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.login.TokenPreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.login.TwoFactorAuthTokenInput
import com.pelvovio.ced.domain.operations.login.saveTwoFactorAuthToken.SaveTwoFactorAuthTokenFailure
import com.pelvovio.ced.domain.operations.login.saveTwoFactorAuthToken.SaveTwoFactorAuthTokenRepository

class SaveTwoFactorAuthTokenRepositoryImpl(private val tokenPreferencesDataSource: TokenPreferencesDataSource) :
    SaveTwoFactorAuthTokenRepository {

    override fun saveTwoFactorAuthToken(params: TwoFactorAuthTokenInput): Either<SaveTwoFactorAuthTokenFailure, Unit> {
        // Success yields Right(Unit). Any exception yields Left with RepositoryFailure.Unknown,
        // discarding the original error.
        return when (tokenPreferencesDataSource.saveTwoFactorAuthToken(params.twoFactorAuthToken)) {
            is Try.Exception -> Either.Left(SaveTwoFactorAuthTokenFailure.Repository(RepositoryFailure.Unknown))
            is Try.Success -> Either.Right(Unit)
        }
    }
}
