/*
 * Only failure kind for notification tests: a wrapped repository failure.
 */
package com.pelvovio.ced.domain.operations.settings

import com.pelvovio.ced.domain.RepositoryFailure

sealed class TestNotificationsFailure {
    data class Repository(val error: RepositoryFailure) : TestNotificationsFailure()
}
