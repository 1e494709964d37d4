/*
 * Password recovery failures hold either a wrapped repository failure or, through Know, a
 * ForgotPasswordError.
 */
package com.pelvovio.ced.domain.operations.password.forgotPasseword

import com.pelvovio.ced.domain.RepositoryFailure

sealed class ForgotPasswordFailure{
    data class Repository (val error: RepositoryFailure) : ForgotPasswordFailure()
    data class Know (val error: ForgotPasswordError) : ForgotPasswordFailure()
}
