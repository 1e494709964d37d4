/*
 * Contract for suspending retrieval of an event list as Either a failure or EventListBusiness.
 */
package com.pelvovio.ced.domain.operations.student.eventList

import com.pelvovio.ced.commons.data.types.Either

interface GetEventListRepository {
    suspend fun getEventList(param:EventListInput):Either<EventListFailure, EventListBusiness>
}
