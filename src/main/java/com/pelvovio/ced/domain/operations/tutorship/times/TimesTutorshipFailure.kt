/*
 * Failures of the times query; its one case wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.tutorship.times

import com.pelvovio.ced.domain.RepositoryFailure

sealed class TimesTutorshipFailure  {
    data class Repository(val error: RepositoryFailure) : TimesTutorshipFailure()
}
