/*
 * Immutable holder for a login token, compared by value.
 */
package com.pelvovio.ced.domain.operations.login

data class TokenInput(val token:String = "")
