/*
 * A use case that passes a range-time request to its repository and returns that repository's
 * failure-or-result value unchanged.
 */
package com.pelvovio.ced.domain.operations.student.absences.rangetime

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure

class GetAbsenceRangeTime(
    private val getAbsenceRangeTimeRepository: GetAbsenceRangeTimeRepository
) : BaseUseCase<AbsencesFailure, AbsenceRangeTimeBusiness, RangeTimeInput>(){

    override suspend fun run(params: RangeTimeInput): Either<AbsencesFailure, AbsenceRangeTimeBusiness> {
        // No validation or mapping happens here, so any failure comes only from the repository.
        return getAbsenceRangeTimeRepository.getAbsenceRangeTime(params)
    }

}
