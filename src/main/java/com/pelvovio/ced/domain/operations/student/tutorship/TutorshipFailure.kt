/*
 * Failure side of the tutorship lookup's Either; Repository wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.student.tutorship

import com.pelvovio.ced.domain.RepositoryFailure

sealed class TutorshipFailure {
    data class Repository(val error: RepositoryFailure) : TutorshipFailure()
}
