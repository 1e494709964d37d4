/*
 * Contract that SaveUserName delegates to, returning SaveUserNameFailure on error or Unit on
 * success.
 */
package com.pelvovio.ced.domain.operations.login.saveUserName

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.login.UserNameInput

interface SaveUserNameRepository {

    fun saveUserName(params: UserNameInput): Either<SaveUserNameFailure, Unit>
}
