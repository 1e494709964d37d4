/*
 * Converts a login response to the domain result, keeping only the access and two-factor tokens.
 */
@file:JvmName("LoginResponseKt")

package com.pelvovio.ced.data.operations.login.login

import com.pelvovio.ced.domain.operations.login.login.LoginBusiness

fun LoginResponse.toDomain(): LoginBusiness {
    return LoginBusiness(
        this.access_token,
        this.twoFactorAuthToken
    )
}
