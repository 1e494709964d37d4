/*
 * Contract for loading absences by enrollment, returning either an AbsencesFailure or the
 * AbsencesBusiness result.
 */
package com.pelvovio.ced.domain.operations.student.absences.getabsences

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure

interface GetMyAbsencesRepository {
    suspend fun getMyAbsences(enrollment: String): Either<AbsencesFailure, AbsencesBusiness>
}
