/*
 * Contract that the ComunicateAbsence use case calls: a suspending call yielding AbsencesFailure
 * on error or Unit on success.
 */
package com.pelvovio.ced.domain.operations.student.absences.comunicateabsence

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure

interface ComunicateAbsenceRepository {
    suspend fun comunicateAbsence(conmunicateAbsenceInput: ComunicateAbsenceInput ): Either<AbsencesFailure, Unit>
}
