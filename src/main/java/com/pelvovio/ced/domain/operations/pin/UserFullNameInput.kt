/*
 * Wraps the user's full name, defaulting to an empty string.
 */
package com.pelvovio.ced.domain.operations.pin

data class UserFullNameInput(
    val userFullName: String = ""
)
