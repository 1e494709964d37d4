/*
 * Failures of managing a tutorship; the only case wraps a repository error.
 */
package com.pelvovio.ced.domain.operations.tutorship.manage

import com.pelvovio.ced.domain.RepositoryFailure

sealed class ManageTutorshipFailure {
    data class Repository(val error: RepositoryFailure) :
        ManageTutorshipFailure()
}
