/*
 * Contract for DeleteJustificationAbsence: a suspending call that takes the possibly null code and
 * returns AbsencesFailure or Unit.
 */
package com.pelvovio.ced.domain.operations.student.absences.deletejustification

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure

interface DeleteJustificationAbsenceRepository{
    suspend fun deleteJustificationAbsence(deleteJustifyAbsenceInput: DeleteJustificationAbsenceInput): Either<AbsencesFailure, Unit>
}
