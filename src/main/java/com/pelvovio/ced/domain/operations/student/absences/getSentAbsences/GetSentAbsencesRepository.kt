/*
 * Contract that a data source implements to return the sent absences, or an absences failure, for
 * one enrollment string.
 */
package com.pelvovio.ced.domain.operations.student.absences.getSentAbsences

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure

interface GetSentAbsencesRepository {
    suspend fun getSentAbsences(enrollment : String) : Either<AbsencesFailure, SentAbsencesBusiness>
}
