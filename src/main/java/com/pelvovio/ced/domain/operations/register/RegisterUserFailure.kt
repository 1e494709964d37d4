/*
 * Registration failures: either a wrapped repository failure or a known RegisterUserError case.
 */
package com.pelvovio.ced.domain.operations.register

import com.pelvovio.ced.domain.RepositoryFailure

sealed class RegisterUserFailure {
    data class Repository(val error: RepositoryFailure) : RegisterUserFailure()
    data class Know(val error: RegisterUserError) : RegisterUserFailure()
}
