/*
 * Failures the message deletion can return; its one case wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.comunications.deleteMessage

import com.pelvovio.ced.domain.RepositoryFailure

sealed class DeleteMessageFailure {
    /**
     * Errors from repository.
     */
    data class Repository(val error: RepositoryFailure) : DeleteMessageFailure()
}
