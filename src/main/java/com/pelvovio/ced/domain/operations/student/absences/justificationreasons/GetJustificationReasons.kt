/*
 * Use case that takes no input, since its params are Unit, and delegates to
 * GetJustificationReasonsRepository, returning its AbsencesFailure or reasons unchanged with no
 * filtering or mapping of its own.
 */
package com.pelvovio.ced.domain.operations.student.absences.justificationreasons

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure

class GetJustificationReasons(
    private val getJustificationReasonsRepository: GetJustificationReasonsRepository,
): BaseUseCase<AbsencesFailure, JustificationReasonsBusiness, Unit>() {
    override suspend fun run(params: Unit): Either<AbsencesFailure, JustificationReasonsBusiness> =
        getJustificationReasonsRepository.getJustificationReasons()
}
