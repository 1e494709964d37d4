/*
 * Use case that loads the stored user name. It takes no input (Unit), calls LoadUserNameRepository
 * and returns the repository's Either result unchanged.
 */
package com.pelvovio.ced.domain.operations.login.loadUserName

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class LoadUserName(
        private val repository: LoadUserNameRepository
) : BaseUseCase<LoadUserNameFailure, LoadUserNameBusiness, Unit>() {

    override suspend fun run(params: Unit): Either<LoadUserNameFailure, LoadUserNameBusiness> {
        return repository.loadUserName()
    }
}
