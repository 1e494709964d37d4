/*
 * Failure type of the observation use case; its single case wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.student.observations

import com.pelvovio.ced.domain.RepositoryFailure

sealed class ObservationListFailure {
    data class Repository (val error: RepositoryFailure) : ObservationListFailure()
}
