/*
 * Exposes two-factor auth token loading as a use case that takes no parameters; run forwards
 * straight to the repository, so its failure or LoadTwoFactorAuthTokenBusiness comes back
 * unchanged.
 */
package com.pelvovio.ced.domain.operations.login.loadTwoFactorAuthToken

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class LoadTwoFactorAuthToken(private val repository: LoadTwoFactorAuthTokenRepository) :
    BaseUseCase<LoadTwoFactorAuthTokenFailure, LoadTwoFactorAuthTokenBusiness, Unit>() {
    override suspend fun run(params: Unit): Either<LoadTwoFactorAuthTokenFailure, LoadTwoFactorAuthTokenBusiness> =
        repository.loadTwoFactorAuthToken()
}
