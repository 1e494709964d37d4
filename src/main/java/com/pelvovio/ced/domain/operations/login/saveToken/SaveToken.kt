/*
 * Use case that saves a token by passing the TokenInput to SaveTokenRepository and returning that
 * Either unchanged.
 */
package com.pelvovio.ced.domain.operations.login.saveToken

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.login.TokenInput

class SaveToken(private val repository: SaveTokenRepository) :
    BaseUseCase<SaveTokenFailure, Unit, TokenInput>() {

    /**
     * The repository call is not suspending, so the whole save finishes within this call.
     */
    override suspend fun run(params: TokenInput)
            : Either<SaveTokenFailure, Unit> = repository.saveToken(params)
}
