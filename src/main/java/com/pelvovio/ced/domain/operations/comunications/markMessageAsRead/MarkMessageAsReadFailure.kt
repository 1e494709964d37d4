/*
 * Lists how marking a message as read can fail; the only case wraps a RepositoryFailure, so an
 * exhaustive when needs just one branch.
 */
package com.pelvovio.ced.domain.operations.comunications.markMessageAsRead

import com.pelvovio.ced.domain.RepositoryFailure

sealed class MarkMessageAsReadFailure {
    data class Repository(val error: RepositoryFailure) :
        com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsReadFailure()
}
