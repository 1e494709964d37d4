/*
 * Request body for the sign-authorization call sent by SignAuthService.
 */
package com.pelvovio.ced.data.operations.student.authorizations.signAuth

data class SignAuthRequest(
    val aluatpro: String,
    val comments: String,
    val signature: Boolean,
    val aluatprotut: String = ""
)
