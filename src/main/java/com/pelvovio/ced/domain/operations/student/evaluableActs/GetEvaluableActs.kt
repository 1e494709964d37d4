/*
 * Use case that delegates evaluable-acts loading to the injected repository.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetEvaluableActs constructor(
    val repository: EvaluableActsRepository
) :
    BaseUseCase<EvaluableActsFailure, EvaluableActsBusiness, EvaluableActsInput>() {

    /**
     * No checks or mapping: the repository's Either, failures included, is returned unchanged.
     */
    override suspend fun run(params: EvaluableActsInput): Either<EvaluableActsFailure,
            EvaluableActsBusiness> = repository.getEvaluableActs(params)
}
