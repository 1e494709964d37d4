/*
 * Failures of tutorship deletion; the only case wraps a repository failure.
 */
package com.pelvovio.ced.domain.operations.tutorship.delete

import com.pelvovio.ced.domain.RepositoryFailure

sealed class DeleteTutorshipFailure {
    data class Repository(val error: RepositoryFailure) : DeleteTutorshipFailure()
}
