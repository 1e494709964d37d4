/*
 * Use case that fetches evaluable subjects by handing its input straight to the repository, with
 * no checks of its own.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters

import com.pelvovio.ced.domain.base.BaseUseCase

class GetEvaluableSubjects(val repository : EvaluableSubjectsRepository) : BaseUseCase<EvaluableSubjectsFailure, EvaluableSubjectsDataBusiness, EvaluableSubjectsInput>() {
    /**
     * The repository's Either is returned unchanged, so callers see exactly the failure or data
     * the repository produced.
     */
    override suspend fun run(params: EvaluableSubjectsInput) = repository.getEvaluableSubjects(params)
}
