/*
 * Contract for fetching the available justification reasons as either an AbsencesFailure or
 * JustificationReasonsBusiness.
 */
package com.pelvovio.ced.domain.operations.student.absences.justificationreasons

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure

interface GetJustificationReasonsRepository {
    suspend fun getJustificationReasons(): Either<AbsencesFailure, JustificationReasonsBusiness>
}
