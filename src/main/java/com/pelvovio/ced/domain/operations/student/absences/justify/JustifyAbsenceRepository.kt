/*
 * Contract for submitting a justification; the Unit result carries no data, only success versus
 * AbsencesFailure.
 */
package com.pelvovio.ced.domain.operations.student.absences.justify

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure

interface JustifyAbsenceRepository {
    suspend fun justifyAbsence(justifyAbsenceInput: JustifyAbsenceInput): Either<AbsencesFailure, Unit>
}
