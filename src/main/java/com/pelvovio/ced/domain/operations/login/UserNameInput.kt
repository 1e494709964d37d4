/*
 * Immutable holder for a login user name, compared by value.
 */
package com.pelvovio.ced.domain.operations.login

data class UserNameInput(val userName: String = "")
