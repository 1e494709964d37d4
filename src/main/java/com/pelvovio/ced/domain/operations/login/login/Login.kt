/*
 * Use case that logs in by passing the LoginInput straight to LoginRepository. It returns the
 * repository's Either of LoginFailure or LoginBusiness unchanged.
 */
package com.pelvovio.ced.domain.operations.login.login

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class Login(
    private val loginRepository: LoginRepository
) : BaseUseCase<LoginFailure, LoginBusiness, LoginInput>() {

    override suspend fun run(params: LoginInput): Either<LoginFailure, LoginBusiness> {
        return loginRepository.login(params)
    }
}
