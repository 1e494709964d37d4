/*
 * Non-suspending contract for clearing the user name, returning a failure or Unit.
 */
package com.pelvovio.ced.domain.operations.login.clearUserName

import com.pelvovio.ced.commons.data.types.Either

interface ClearUserNameRepository {
    fun clearUserName(): Either<ClearUserNameFailure, Unit>
}
