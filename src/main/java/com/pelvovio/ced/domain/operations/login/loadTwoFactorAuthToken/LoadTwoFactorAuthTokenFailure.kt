/*
 * Lists the failures that loading the two-factor auth token can report; the only case wraps a
 * RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.login.loadTwoFactorAuthToken

import com.pelvovio.ced.domain.RepositoryFailure

sealed class LoadTwoFactorAuthTokenFailure {
    data class Repository(val error: RepositoryFailure) : LoadTwoFactorAuthTokenFailure()
}
