/*
 * Suspending contract that returns either an EvaluableActsFailure or an EvaluableActsBusiness
 * result.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs

import com.pelvovio.ced.commons.data.types.Either

interface EvaluableActsRepository {
    suspend fun getEvaluableActs(params: EvaluableActsInput) : Either<EvaluableActsFailure, EvaluableActsBusiness>
}
