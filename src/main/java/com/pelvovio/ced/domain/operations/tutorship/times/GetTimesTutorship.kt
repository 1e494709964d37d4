/*
 * Use case that fetches tutorship times for a teacher and date range through the injected
 * repository.
 */
package com.pelvovio.ced.domain.operations.tutorship.times

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetTimesTutorship (
    private val getTimesTutorshipRepository: GetTimesTutorshipRepository
) : BaseUseCase<TimesTutorshipFailure, TimesTutorshipBusiness, TimesTutorshipInput>() {
    override suspend fun run(params: TimesTutorshipInput): Either<TimesTutorshipFailure, TimesTutorshipBusiness> {
        // Fields are passed in declaration order, and the repository's Either, failure or success,
        // is returned unchanged.
        return getTimesTutorshipRepository.getTimesTutorship(params.teacherId, params.startDate, params.endDate, params.datetomapos)
    }
}
