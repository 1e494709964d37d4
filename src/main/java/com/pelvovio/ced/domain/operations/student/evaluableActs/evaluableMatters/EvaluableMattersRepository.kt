/*
 * Contract for loading an enrollment's evaluable subjects, returning either a failure or the data.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters

import com.pelvovio.ced.commons.data.types.Either

interface EvaluableMattersRepository {
    suspend fun getEvaluableMatters(params: EvaluableMattersInput): Either<EvaluableMattersFailure, EvaluableMattersDataBusiness>
}
