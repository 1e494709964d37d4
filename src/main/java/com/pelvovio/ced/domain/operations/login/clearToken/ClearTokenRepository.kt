/*
 * Contract that ClearToken calls; it returns an Either directly without suspending.
 */
package com.pelvovio.ced.domain.operations.login.clearToken

import com.pelvovio.ced.commons.data.types.Either

interface ClearTokenRepository {
    fun clearToken(): Either<ClearTokenFailure, Unit>
}
