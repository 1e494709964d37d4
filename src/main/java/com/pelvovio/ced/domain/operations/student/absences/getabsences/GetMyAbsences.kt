/*
 * Use case that passes its String params, an enrollment, straight to GetMyAbsencesRepository and
 * returns the resulting AbsencesFailure or AbsencesBusiness without changing it.
 */
package com.pelvovio.ced.domain.operations.student.absences.getabsences

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure

class GetMyAbsences(
    private val getMyAbsencesRepository: GetMyAbsencesRepository,
): BaseUseCase<AbsencesFailure, AbsencesBusiness, String>() {
    override suspend fun run(params: String): Either<AbsencesFailure, AbsencesBusiness> {
        return getMyAbsencesRepository.getMyAbsences(params)
    }
}
