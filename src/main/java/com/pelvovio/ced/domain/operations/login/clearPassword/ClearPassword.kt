/*
 * Delegates to ClearPasswordRepository.clearPassword and passes its Either result through
 * unchanged, taking Unit because no input is needed.
 */
package com.pelvovio.ced.domain.operations.login.clearPassword

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class ClearPassword (private val repository: ClearPasswordRepository) : BaseUseCase<ClearPasswordFailure,Unit,Unit>() {
    override suspend fun run(params: Unit): Either<ClearPasswordFailure, Unit> = repository.clearPassword()
}
