/*
 * Holds the two-factor auth token string that a successful load returns.
 */
package com.pelvovio.ced.domain.operations.login.loadTwoFactorAuthToken

data class LoadTwoFactorAuthTokenBusiness(val twoFactorAuthToken:String)
