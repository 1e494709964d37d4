/*
 * Use case that saves a password by handing the PasswordInput to SavePasswordRepository and
 * returning its Either unchanged.
 */
package com.pelvovio.ced.domain.operations.login.savePassword

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.login.PasswordInput

class SavePassword(private val repository: SavePasswordRepository) :
    BaseUseCase<SavePasswordFailure, Unit, PasswordInput>() {

    /**
     * savePassword is not a suspend function, so it runs to completion here without suspending,
     * even though run is declared suspend.
     */
    override suspend fun run(params: PasswordInput)
            : Either<SavePasswordFailure, Unit> = repository.savePassword(params)
}
