/*
 * Repository contract that the LoadUserName use case calls. Unlike LoginRepository.login,
 * loadUserName is not a suspend function.
 */
package com.pelvovio.ced.domain.operations.login.loadUserName

import com.pelvovio.ced.commons.data.types.Either

interface LoadUserNameRepository {
    fun loadUserName(): Either<LoadUserNameFailure, LoadUserNameBusiness>
}
