/*
 * Use case for QR login: its String parameter goes to the repository as the uid, and success
 * carries only Unit.
 */
package com.pelvovio.ced.domain.operations.loginQR

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class LoginQR(
    private val repository: LoginQRRepository
) :
    BaseUseCase<LoginQRFailure, Unit, String>() {
    override suspend fun run(params: String): Either<LoginQRFailure, Unit> {
        return repository.loginQR(params)
    }
}
