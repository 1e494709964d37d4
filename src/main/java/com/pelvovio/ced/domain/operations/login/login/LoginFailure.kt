/*
 * A login fails in one of two ways: a wrapped RepositoryFailure or a known LoginError such as a
 * blocked user.
 */
package com.pelvovio.ced.domain.operations.login.login

import com.pelvovio.ced.domain.RepositoryFailure

sealed class LoginFailure {
    data class Repository(val error: RepositoryFailure) : LoginFailure()
    data class Know(val error: LoginError) : LoginFailure()
}
