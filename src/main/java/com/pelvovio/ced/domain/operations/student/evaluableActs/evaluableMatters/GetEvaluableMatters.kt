/*
 * Use case that loads an enrollment's evaluable subjects by delegating to the injected repository.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetEvaluableMatters(
        val repository: EvaluableMattersRepository
) : BaseUseCase<EvaluableMattersFailure, EvaluableMattersDataBusiness, EvaluableMattersInput>() {
    /**
     * No mapping or validation happens here, so a repository failure or result passes through
     * unchanged.
     */
    override suspend fun run(params: EvaluableMattersInput) = repository.getEvaluableMatters(params)
}
