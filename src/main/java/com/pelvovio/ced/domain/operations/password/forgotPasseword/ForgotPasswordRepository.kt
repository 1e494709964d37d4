/*
 * Contract that ForgotPassword calls; it returns either a ForgotPasswordFailure or Unit.
 */
package com.pelvovio.ced.domain.operations.password.forgotPasseword

import com.pelvovio.ced.commons.data.types.Either

interface ForgotPasswordRepository {
    suspend fun forgotPassword (forgotPasswordInput: ForgotPasswordInput): Either<ForgotPasswordFailure, Unit>
}
