/*
 * Password recovery use case that passes its input to the repository and returns that Either of
 * ForgotPasswordFailure or Unit without change.
 */
package com.pelvovio.ced.domain.operations.password.forgotPasseword

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class ForgotPassword(private val repository: ForgotPasswordRepository) :
    BaseUseCase<ForgotPasswordFailure, Unit, ForgotPasswordInput>() {
    override suspend fun run(params: ForgotPasswordInput): Either<ForgotPasswordFailure, Unit> {
        return repository.forgotPassword(params)
    }
}
