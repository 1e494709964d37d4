/*
 * Contract that SaveTwoFactorAuthToken delegates to; it is not suspending, so implementations must
 * return their result synchronously.
 */
package com.pelvovio.ced.domain.operations.login.saveTwoFactorAuthToken

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.login.TwoFactorAuthTokenInput

interface SaveTwoFactorAuthTokenRepository{
    fun saveTwoFactorAuthToken(params : TwoFactorAuthTokenInput): Either<SaveTwoFactorAuthTokenFailure, Unit>

}
