/*
 * Carries the login form values for the remote call. Only username and password must be given.
 */
package com.pelvovio.ced.data.operations.login.login

data class LoginRequest(
    val twoFactorAuthToken: String? = null,
    val twoFactorAuthCode: String? = null,
    val trustDevice: Boolean? = null,
    val username: String,
    val password: String,
    val grant_type: String = "password",
    val scope: String = "SENECADROID",
    val client_id: String = "iseneca"
)
