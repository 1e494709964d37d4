/*
 * Exposes token loading as a use case that takes no parameters and passes the repository's failure
 * or LoadTokenBusiness through unchanged.
 */
package com.pelvovio.ced.domain.operations.login.loadToken

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class LoadToken(private val repository: LoadTokenRepository) :
    BaseUseCase<LoadTokenFailure, LoadTokenBusiness, Unit>() {
    override suspend fun run(params: Unit): Either<LoadTokenFailure, LoadTokenBusiness> =
        repository.loadToken()
}
