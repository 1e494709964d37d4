/*
 * Use case for signing an authorization: run passes the input straight to the repository and
 * returns its Either unchanged.
 */
package com.pelvovio.ced.domain.operations.student.authorizations.signAuth

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class SignAuth(val repository: SignAuthRepository) :
    BaseUseCase<SignAuthFailure, Unit, SignAuthInput>() {

    override suspend fun run(
        params: SignAuthInput
    ): Either<SignAuthFailure, Unit> {
        return repository.signAuth(params)
    }

}
