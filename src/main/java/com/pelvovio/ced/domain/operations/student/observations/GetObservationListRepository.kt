/*
 * Loads observations for the given enrollment, yielding either a failure or the list.
 */
package com.pelvovio.ced.domain.operations.student.observations

import com.pelvovio.ced.commons.data.types.Either

interface GetObservationListRepository {
    suspend fun getObservationList(param: ObservationListInput): Either<ObservationListFailure, ObservationListBusiness>
}
