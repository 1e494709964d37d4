/*
 * Repository contract behind DeleteSentAbsence: a suspending delete that yields AbsencesFailure or
 * Unit, with no data on success.
 */
package com.pelvovio.ced.domain.operations.student.absences.deleteSentJustification

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure

interface DeleteSentAbsenceRepository {
    suspend fun deleteSentAbsence(deleteSentAbsenceInput: DeleteSentAbsenceInput): Either<AbsencesFailure, Unit>
}
