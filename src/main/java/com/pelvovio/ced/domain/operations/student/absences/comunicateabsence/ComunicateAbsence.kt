/*
 * Use case that passes a ComunicateAbsenceInput straight to its repository and returns the
 * repository's Either result unchanged.
 */
package com.pelvovio.ced.domain.operations.student.absences.comunicateabsence

import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure

class ComunicateAbsence(
    private val comunicateAbsenceRepository: ComunicateAbsenceRepository
): BaseUseCase<AbsencesFailure, Unit, ComunicateAbsenceInput>(){
    /**
     * Nothing is checked here; the input reaches the repository as given.
     */
    override suspend fun run(params: ComunicateAbsenceInput) =
        comunicateAbsenceRepository.comunicateAbsence(params)
}
