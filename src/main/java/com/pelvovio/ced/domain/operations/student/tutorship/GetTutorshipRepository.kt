/*
 * Contract that GetTutorship calls; implementations return either a failure or the tutorship data
 * for an enrollment.
 */
package com.pelvovio.ced.domain.operations.student.tutorship

import com.pelvovio.ced.commons.data.types.Either

interface GetTutorshipRepository {
    suspend fun getTutorships(enrollment: String) : Either<TutorshipFailure,TutorshipBussines>
}
