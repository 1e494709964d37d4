/*
 * Known password recovery errors; the only case is a singleton object.
 */
package com.pelvovio.ced.domain.operations.password.forgotPasseword

sealed class ForgotPasswordError {
    object  ForgotPassword: ForgotPasswordError()
}
