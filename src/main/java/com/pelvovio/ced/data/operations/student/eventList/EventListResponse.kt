/*
 * Wraps the decoded event list payload, whose data list may be null.
 */
package com.pelvovio.ced.data.operations.student.eventList

data class EventListResponse(var data: List<EventResponse>?)
