/*
 * Wraps an event list whose data may be null, which differs from an empty list.
 */
package com.pelvovio.ced.domain.operations.student.eventList

data class EventListBusiness(
    var data:List<EventBusiness>?,
)
