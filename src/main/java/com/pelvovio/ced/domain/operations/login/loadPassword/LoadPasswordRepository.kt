/*
 * Non-suspending contract for loading the password, returning a failure or LoadPasswordBusiness.
 */
package com.pelvovio.ced.domain.operations.login.loadPassword

import com.pelvovio.ced.commons.data.types.Either

interface LoadPasswordRepository {
    fun loadPassword(): Either<LoadPasswordFailure, LoadPasswordBusiness>
}
