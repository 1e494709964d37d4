/*
 * Failures of the enrollment lookup; the only case wraps a repository failure.
 */
package com.pelvovio.ced.domain.operations.tutorship.fromEnrollment

import com.pelvovio.ced.domain.RepositoryFailure

sealed class TutorshipFromEnrollmentFailure {
    data class Repository(val error: RepositoryFailure) : TutorshipFromEnrollmentFailure()
}
