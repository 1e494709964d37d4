/*
 * Use case that loads a student's observation list by passing the input straight to the injected
 * repository and returning its Either, a failure or the list, unchanged.
 */
package com.pelvovio.ced.domain.operations.student.observations

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetObservationList(
    private val repository: GetObservationListRepository
) : BaseUseCase<ObservationListFailure, ObservationListBusiness, ObservationListInput>() {

    override suspend fun run(params: ObservationListInput): Either<ObservationListFailure, ObservationListBusiness> {
        return repository.getObservationList(params)
    }

}
