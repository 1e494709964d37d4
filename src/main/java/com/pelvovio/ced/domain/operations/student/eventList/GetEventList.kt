/*
 * Use case that loads the event list by passing its EventListInput directly to the private
 * repository and returning that Either.
 */
package com.pelvovio.ced.domain.operations.student.eventList

import com.pelvovio.ced.domain.base.BaseUseCase

class GetEventList (private val repository : GetEventListRepository ) : BaseUseCase<EventListFailure, EventListBusiness, EventListInput>(){
    override suspend fun run(params: EventListInput) = repository.getEventList(params)
}
