/*
 * Holds the user name and password decoded from a login link's JSON payload.
 */
package com.pelvovio.ced.newipasen.operations.login

data class LoginInfoLinkViewEntity(
    val userName: String,
    val password: String
)
