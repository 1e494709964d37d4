/*
 * Contract that SavePassword delegates to, reporting failure as SavePasswordFailure and success as
 * Unit.
 */
package com.pelvovio.ced.domain.operations.login.savePassword

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.login.PasswordInput

interface SavePasswordRepository {

    fun savePassword(params: PasswordInput): Either<SavePasswordFailure, Unit>
}
