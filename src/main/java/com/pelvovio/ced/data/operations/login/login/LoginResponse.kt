/*
 * Moshi reads the login JSON body into this class. Every field is nullable, and the two-factor
 * token comes from the "2FactorAuthToken" key.
 */
package com.pelvovio.ced.data.operations.login.login

import com.squareup.moshi.Json

data class LoginResponse(
    var access_token: String? = null,
    var token_type: String? = null,
    var refresh_token: String? = null,
    var expires_in: Int? = null,
    @Json(name = "2FactorAuthToken") val twoFactorAuthToken: String? = null,
    var scope: String? = null,
    var ip: String? = null,
    var userDetails: String? = null,
    var jti: String? = null
)
