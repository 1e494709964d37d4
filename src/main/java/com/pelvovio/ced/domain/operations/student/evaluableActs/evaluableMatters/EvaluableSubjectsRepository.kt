/*
 * Contract for fetching evaluable subjects: a suspending call that returns Either an
 * EvaluableSubjectsFailure or EvaluableSubjectsDataBusiness.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters

import com.pelvovio.ced.commons.data.types.Either

interface EvaluableSubjectsRepository {
    suspend fun getEvaluableSubjects(params: EvaluableSubjectsInput) : Either<EvaluableSubjectsFailure, EvaluableSubjectsDataBusiness>
}
