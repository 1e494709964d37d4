/*
 * Exposes clearing of the user name as a use case that takes no parameters and passes the
 * repository's failure or Unit through unchanged.
 */
package com.pelvovio.ced.domain.operations.login.clearUserName

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class ClearUserName(private val repository: ClearUserNameRepository) :
    BaseUseCase<ClearUserNameFailure, Unit, Unit>() {
    override suspend fun run(params: Unit): Either<ClearUserNameFailure, Unit> =
        repository.clearUserName()
}
