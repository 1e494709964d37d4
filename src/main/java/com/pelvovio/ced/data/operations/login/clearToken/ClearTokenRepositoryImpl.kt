/*
 * Turns the outcome of clearing the stored token into an Either for the domain layer, mapping
 * success to Right(Unit) and any exception to a Left wrapping RepositoryFailure.Unknown.
 */
package com.pelvovio.ced.data.operations.login.clearToken

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.login.TokenPreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.login.clearToken.ClearTokenFailure
import com.pelvovio.ced.domain.operations.login.clearToken.ClearTokenRepository

class ClearTokenRepositoryImpl(
        private val tokenPreferencesDataSource: TokenPreferencesDataSource
) : ClearTokenRepository {

    /**
     * Calls the data source once per invocation; the Try's success payload is ignored, and only
     * its subtype decides the branch.
     */
    override fun clearToken(): Either<ClearTokenFailure, Unit> =
            when (tokenPreferencesDataSource.clearToken()) {
                is Try.Success -> {
                    Either.Right(Unit)
                }
                is Try.Exception -> {
                    Either.Left(ClearTokenFailure.Repository(RepositoryFailure.Unknown))
                }
            }

}
