/*
 * Failure type for saving a token; its one case wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.login.saveToken

import com.pelvovio.ced.domain.RepositoryFailure

sealed class SaveTokenFailure {

    data class Repository(val error: RepositoryFailure) : SaveTokenFailure()
}
