/*
 * Failure type for saving a user name; its one case wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.login.saveUserName

import com.pelvovio.ced.domain.RepositoryFailure

sealed class SaveUserNameFailure {

    data class Repository(val error: RepositoryFailure) : SaveUserNameFailure()
}
