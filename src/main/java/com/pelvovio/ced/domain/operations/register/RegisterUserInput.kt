/*
 * Registration input: the user's nif and numbertlf, both non-null strings.
 */
package com.pelvovio.ced.domain.operations.register

data class RegisterUserInput(val nif: String, val numbertlf: String)
