/*
 * Use case that stores a two-factor authentication token by forwarding the TwoFactorAuthTokenInput
 * to its repository, adding no checks or mapping of its own.
 */
package com.pelvovio.ced.domain.operations.login.saveTwoFactorAuthToken

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.login.TwoFactorAuthTokenInput

class SaveTwoFactorAuthToken(private val repository: SaveTwoFactorAuthTokenRepository) :
    BaseUseCase<SaveTwoFactorAuthTokenFailure, Unit, TwoFactorAuthTokenInput>() {

    /**
     * Any failure is the SaveTwoFactorAuthTokenFailure built by the repository, returned as is.
     */
    override suspend fun run(params: TwoFactorAuthTokenInput): Either<SaveTwoFactorAuthTokenFailure, Unit> {
        return repository.saveTwoFactorAuthToken(params)
    }
}
