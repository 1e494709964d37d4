/*
 * Use case that passes a DeleteJustificationAbsenceInput to its repository and returns the
 * resulting Either unchanged.
 */
package com.pelvovio.ced.domain.operations.student.absences.deletejustification

import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure

class DeleteJustificationAbsence(
    private val deleteJustificationAbsenceRepository: DeleteJustificationAbsenceRepository
) : BaseUseCase<AbsencesFailure, Unit, DeleteJustificationAbsenceInput>() {
    /**
     * A null codejustification is forwarded as well, so the repository decides how to treat it.
     */
    override suspend fun run(params: DeleteJustificationAbsenceInput) =
        deleteJustificationAbsenceRepository.deleteJustificationAbsence(params)
}
