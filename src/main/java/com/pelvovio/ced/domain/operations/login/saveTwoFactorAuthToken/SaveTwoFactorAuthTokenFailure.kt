/*
 * Failure type for saving a two-factor token; its one case wraps a RepositoryFailure from the data
 * layer.
 */
package com.pelvovio.ced.domain.operations.login.saveTwoFactorAuthToken

import com.pelvovio.ced.domain.RepositoryFailure

sealed class SaveTwoFactorAuthTokenFailure {

    data class Repository(val error: RepositoryFailure) : SaveTwoFactorAuthTokenFailure()
}
