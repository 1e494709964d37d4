/*
 * Use case that loads a student's sent absences by delegating to an injected repository, which
 * produces both the result and any failure.
 */
package com.pelvovio.ced.domain.operations.student.absences.getSentAbsences

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure

class GetSentAbsences (
    private val getSentAbsencesRepository: GetSentAbsencesRepository
) : BaseUseCase<AbsencesFailure, SentAbsencesBusiness, String>() {

    /**
     * The parameter is passed through untouched as the enrollment.
     */
    override suspend fun run(params: String) : Either<AbsencesFailure, SentAbsencesBusiness> {
        return getSentAbsencesRepository.getSentAbsences(params)
    }
}
