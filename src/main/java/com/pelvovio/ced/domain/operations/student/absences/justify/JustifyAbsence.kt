/*
 * Use case that forwards a JustifyAbsenceInput to JustifyAbsenceRepository and returns Unit on
 * success or an AbsencesFailure; the repository field is public.
 */
package com.pelvovio.ced.domain.operations.student.absences.justify

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure

class JustifyAbsence(
    val justifyAbsenceRepository: JustifyAbsenceRepository,
): BaseUseCase<AbsencesFailure, Unit, JustifyAbsenceInput>() {
    override suspend fun run(params: JustifyAbsenceInput): Either<AbsencesFailure, Unit> =
        justifyAbsenceRepository.justifyAbsence(params)
}
