/*
 * QR login contract; success returns Unit, and errors come back as LoginQRFailure.
 */
package com.pelvovio.ced.domain.operations.loginQR

import com.pelvovio.ced.commons.data.types.Either

interface LoginQRRepository {
    suspend fun loginQR(uid: String): Either<LoginQRFailure, Unit>
}
