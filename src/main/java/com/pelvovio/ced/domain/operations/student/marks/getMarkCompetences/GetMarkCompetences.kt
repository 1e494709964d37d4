/*
 * Loads competence results for one subject code by delegating to the injected repository.
 */
package com.pelvovio.ced.domain.operations.student.marks.getMarkCompetences

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetMarkCompetences(private val repository: GetMarkCompetencesRepository) : BaseUseCase<MarkCompetencesFailure, MarkCompetencesBusiness, Int>() {
    /**
     * The Int input is the subject code; it goes through unchanged, and the repository's Either
     * comes back as is.
     */
    override suspend fun run(params: Int): Either<MarkCompetencesFailure, MarkCompetencesBusiness> =
        repository.getMarkCompetences(params)
}
