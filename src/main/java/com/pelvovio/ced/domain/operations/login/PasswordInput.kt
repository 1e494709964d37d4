/*
 * Immutable holder for a login password, compared by value.
 */
package com.pelvovio.ced.domain.operations.login

data class PasswordInput(val password: String = "")
