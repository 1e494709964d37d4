/*
 * Lists the failures that clearing the user name can report; the only case wraps a
 * RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.login.clearUserName

import com.pelvovio.ced.domain.RepositoryFailure

sealed class ClearUserNameFailure {
    data class Repository(val error: RepositoryFailure) : ClearUserNameFailure()
}
