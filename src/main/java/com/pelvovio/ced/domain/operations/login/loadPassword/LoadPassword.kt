/*
 * Exposes password loading as a use case that takes no parameters; run forwards to the repository,
 * so its failure or LoadPasswordBusiness comes back unchanged.
 */
package com.pelvovio.ced.domain.operations.login.loadPassword

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class LoadPassword(private val repository: LoadPasswordRepository) :
    BaseUseCase<LoadPasswordFailure, LoadPasswordBusiness, Unit>() {
    override suspend fun run(params: Unit): Either<LoadPasswordFailure, LoadPasswordBusiness> =
        repository.loadPassword()
}
