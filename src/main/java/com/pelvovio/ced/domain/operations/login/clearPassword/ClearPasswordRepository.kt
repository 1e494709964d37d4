/*
 * Contract that ClearPassword calls; it returns an Either directly without suspending.
 */
package com.pelvovio.ced.domain.operations.login.clearPassword

import com.pelvovio.ced.commons.data.types.Either

interface ClearPasswordRepository {
    fun clearPassword(): Either<ClearPasswordFailure, Unit>
}
