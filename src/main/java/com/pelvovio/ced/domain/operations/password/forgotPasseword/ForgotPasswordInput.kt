package com.pelvovio.ced.domain.operations.password.forgotPasseword

/**
 * Identifier of the user who asks for a new password.
 */
data class ForgotPasswordInput(
    val userId: String
)
