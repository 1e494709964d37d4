/*
 * Changes the user's password by passing the old and new pair straight to the injected repository.
 * run returns the repository's Either unchanged and adds no checks or mapping of its own.
 */
package com.pelvovio.ced.domain.operations.password.modifyPassword

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class ModifyMyPassword(
    private val repository: ModifyMyPasswordRepository
) : BaseUseCase<ModifyMyPasswordFailure, Unit, ModifyMyPasswordInput>() {
    override suspend fun run(params: ModifyMyPasswordInput): Either<ModifyMyPasswordFailure, Unit> {
        return repository.modifyMyPassword(params)
    }
}
