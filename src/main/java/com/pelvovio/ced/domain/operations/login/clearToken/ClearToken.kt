/*
 * Delegates to ClearTokenRepository.clearToken and returns its Either unchanged, taking Unit
 * because no input is needed.
 */
package com.pelvovio.ced.domain.operations.login.clearToken

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class ClearToken (private val repository: ClearTokenRepository) : BaseUseCase<ClearTokenFailure,Unit,Unit>() {
    override suspend fun run(params: Unit): Either<ClearTokenFailure, Unit> = repository.clearToken()
}
