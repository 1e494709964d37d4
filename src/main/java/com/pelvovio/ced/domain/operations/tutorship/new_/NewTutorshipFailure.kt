/*
 * Failures a new-tutorship request can return; the only case wraps a repository error.
 */
package com.pelvovio.ced.domain.operations.tutorship.new_

import com.pelvovio.ced.domain.RepositoryFailure

sealed class NewTutorshipFailure {
    data class Repository(val error: RepositoryFailure) : NewTutorshipFailure()
}
