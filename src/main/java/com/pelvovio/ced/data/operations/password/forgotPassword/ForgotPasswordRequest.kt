package com.pelvovio.ced.data.operations.password.forgotPassword

/**
 * Sent as the cidentificacion query value.
 */
data class ForgotPasswordRequest(
    val username: String
)
