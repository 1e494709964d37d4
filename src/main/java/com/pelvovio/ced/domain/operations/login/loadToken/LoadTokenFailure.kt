/*
 * Lists the failures a token load can report; the only case wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.login.loadToken

import com.pelvovio.ced.domain.RepositoryFailure

sealed class LoadTokenFailure {
    data class Repository(val error: RepositoryFailure) : LoadTokenFailure()
}
