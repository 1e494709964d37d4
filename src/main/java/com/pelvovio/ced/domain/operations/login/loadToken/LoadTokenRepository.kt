/*
 * Non-suspending contract for loading the token, returning a failure or LoadTokenBusiness.
 */
package com.pelvovio.ced.domain.operations.login.loadToken

import com.pelvovio.ced.commons.data.types.Either

interface LoadTokenRepository {
    fun loadToken(): Either<LoadTokenFailure, LoadTokenBusiness>
}
