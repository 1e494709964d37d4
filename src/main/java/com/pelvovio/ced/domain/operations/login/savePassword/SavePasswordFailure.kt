/*
 * Failure type for saving a password; its one case wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.login.savePassword

import com.pelvovio.ced.domain.RepositoryFailure

sealed class SavePasswordFailure {

    data class Repository(val error: RepositoryFailure) : SavePasswordFailure()
}
