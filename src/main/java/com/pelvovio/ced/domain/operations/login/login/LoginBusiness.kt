/*
 * Successful login result. Both tokens are nullable, mutable and default to null.
 */
package com.pelvovio.ced.domain.operations.login.login

data class LoginBusiness(
        var token: String? = null,
        var twoFactorAuthToken: String? = null
)
