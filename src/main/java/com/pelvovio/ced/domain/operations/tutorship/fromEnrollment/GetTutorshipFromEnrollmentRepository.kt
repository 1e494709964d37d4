/*
 * Contract a data layer implements to look up tutorships for an enrollment string and a nullable
 * isActive flag.
 */
package com.pelvovio.ced.domain.operations.tutorship.fromEnrollment

import com.pelvovio.ced.commons.data.types.Either

interface GetTutorshipFromEnrollmentRepository {
    suspend fun getTutorshipFromEnrollment(
        enrollment: String,
        isActive: Boolean?
    ): Either<TutorshipFromEnrollmentFailure, TutorshipFromEnrollmentBusiness>
}
