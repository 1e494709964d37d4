/*
 * Failure type for loading the user name. Its only case wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.login.loadUserName

import com.pelvovio.ced.domain.RepositoryFailure

sealed class LoadUserNameFailure {
    data class Repository(val error: RepositoryFailure) : LoadUserNameFailure()
}
