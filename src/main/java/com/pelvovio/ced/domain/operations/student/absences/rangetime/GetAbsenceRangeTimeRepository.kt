/*
 * The use case calls this contract for range-time data; an implementation suspends and returns
 * either a failure or the schedule result.
 */
package com.pelvovio.ced.domain.operations.student.absences.rangetime

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure

interface GetAbsenceRangeTimeRepository {
    suspend fun getAbsenceRangeTime(rangeTimeInput: RangeTimeInput): Either<AbsencesFailure, AbsenceRangeTimeBusiness>
}
