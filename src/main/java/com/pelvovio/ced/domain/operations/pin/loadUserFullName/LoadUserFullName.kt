/*
 * Use case that loads the user's full name. It takes no parameters and returns the repository's
 * Either unchanged.
 */
package com.pelvovio.ced.domain.operations.pin.loadUserFullName

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class LoadUserFullName(private val repository: LoadUserFullNameRepository) : BaseUseCase<UserFullNameFailure, LoadUserFullNameBusiness, Unit>() {

    override suspend fun run(params: Unit): Either<UserFullNameFailure, LoadUserFullNameBusiness> {
        return repository.loadUserFullName()
    }
}
