/*
 * Fetches tutorships for an enrollment by taking the input's enrollment and isActive and passing
 * them to the repository. The repository's Either result is returned as is.
 */
package com.pelvovio.ced.domain.operations.tutorship.fromEnrollment

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetTutorshipFromEnrollment(private val getTutorshipFromEnrollmentRepository: GetTutorshipFromEnrollmentRepository) :
    BaseUseCase<TutorshipFromEnrollmentFailure, TutorshipFromEnrollmentBusiness, TutorshipFromEnrollmentInput>() {

    override suspend fun run(params: TutorshipFromEnrollmentInput): Either<TutorshipFromEnrollmentFailure, TutorshipFromEnrollmentBusiness> {
        // isActive stays nullable, so a null value is forwarded.
        return getTutorshipFromEnrollmentRepository.getTutorshipFromEnrollment(params.enrollment, params.isActive)
    }
}
