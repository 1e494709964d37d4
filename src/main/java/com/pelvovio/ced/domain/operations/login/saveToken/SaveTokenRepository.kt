/*
 * Contract that SaveToken delegates to, with success carrying only Unit.
 */
package com.pelvovio.ced.domain.operations.login.saveToken

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.login.TokenInput

interface SaveTokenRepository {

    fun saveToken(params: TokenInput): Either<SaveTokenFailure, Unit>
}
