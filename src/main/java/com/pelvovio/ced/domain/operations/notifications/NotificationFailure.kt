/*
 * Notification failure type whose only case wraps a repository failure.
 */
package com.pelvovio.ced.domain.operations.notifications

import com.pelvovio.ced.domain.RepositoryFailure

sealed class NotificationFailure {
    data class Repository(val error: RepositoryFailure) : NotificationFailure()
}
