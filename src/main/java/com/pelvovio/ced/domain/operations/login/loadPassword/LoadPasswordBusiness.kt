/*
 * Holds the password string that a successful password load returns.
 */
package com.pelvovio.ced.domain.operations.login.loadPassword

data class LoadPasswordBusiness(val password: String)
