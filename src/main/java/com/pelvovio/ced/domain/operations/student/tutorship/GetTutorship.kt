/*
 * Use case that hands tutorship lookup to GetTutorshipRepository, keyed by a string parameter.
 */
package com.pelvovio.ced.domain.operations.student.tutorship

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetTutorship (private val getTutorshipRepository: GetTutorshipRepository) : BaseUseCase<TutorshipFailure, TutorshipBussines, String>() {

    /**
     * No validation or mapping happens here: the parameter and the returned Either pass through
     * unchanged.
     */
    override suspend fun run(params: String): Either<TutorshipFailure, TutorshipBussines> =
        getTutorshipRepository.getTutorships(params)

}
