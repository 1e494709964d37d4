/*
 * Use case that forwards a DeleteSentAbsenceInput to DeleteSentAbsenceRepository and returns its
 * Either result as is.
 */
package com.pelvovio.ced.domain.operations.student.absences.deleteSentJustification

import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure

class DeleteSentAbsence(
    private val deleteSentAbsenceRepository: DeleteSentAbsenceRepository
): BaseUseCase<AbsencesFailure, Unit, DeleteSentAbsenceInput>() {
    /**
     * The return type is inferred from the repository call as Either<AbsencesFailure, Unit>.
     */
    override suspend fun run(params: DeleteSentAbsenceInput) =
        deleteSentAbsenceRepository.deleteSentAbsence(params)
}
