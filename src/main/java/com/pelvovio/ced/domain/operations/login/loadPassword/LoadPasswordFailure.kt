/*
 * Lists the failures a password load can report; the only case wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.login.loadPassword

import com.pelvovio.ced.domain.RepositoryFailure

sealed class LoadPasswordFailure {
    data class Repository(val error: RepositoryFailure) : LoadPasswordFailure()
}
