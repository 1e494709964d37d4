/*
 * Use case that takes no input and returns the repository's oldCredentials result unchanged, a
 * Boolean on success and a bare Unit on failure.
 */
package com.pelvovio.ced.domain.operations.login.oldCredential

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class SaveOldCredentials(private val repository: SaveOldCredentialsRepository) : BaseUseCase<Unit, Boolean, Unit>() {

    override suspend fun run(params: Unit)
            : Either<Unit, Boolean> = repository.oldCredentials()
}
