/*
 * Non-suspending contract for loading the two-factor auth token, returning a failure or its
 * business value.
 */
package com.pelvovio.ced.domain.operations.login.loadTwoFactorAuthToken

import com.pelvovio.ced.commons.data.types.Either

interface LoadTwoFactorAuthTokenRepository {
    fun loadTwoFactorAuthToken(): Either<LoadTwoFactorAuthTokenFailure, LoadTwoFactorAuthTokenBusiness>
}
