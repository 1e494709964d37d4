/*
 * Login request fields. Only username and password are required. The two-factor fields and
 * trustDevice default to null, while grant_type, scope and client_id have fixed defaults.
 */
package com.pelvovio.ced.domain.operations.login.login

data class LoginInput(
        val twoFactorAuthToken: String? = null,
        val twoFactorAuthCode: String? = null,
        val trustDevice: Boolean? = null,
        val username: String,
        val password: String,
        val grant_type: String = "password",
        val scope: String = "PASENDROID",
        val client_id: String = "YOUR_CLIENT_ID"
)
