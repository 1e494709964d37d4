/*
 * Failure type for cancelling; its one case wraps a repository error.
 */
package com.pelvovio.ced.domain.operations.tutorship.cancel

import com.pelvovio.ced.domain.RepositoryFailure

sealed class CancelTutorshipFailure {

    data class Repository(val error: RepositoryFailure) : CancelTutorshipFailure()
}
