/*
 * Lists the outcomes the event list can signal: going to an event's detail or to the filters, or
 * one of several error kinds, two of which carry optional text.
 */
package com.pelvovio.ced.newipasen.operations.student.events.eventList

sealed class EventListViewTransition {
    data class GoToDetail(val detail: EventAgendaViewEntity) : EventListViewTransition()
    object GoToFilters : EventListViewTransition()
    object OnNoInternetError : EventListViewTransition()
    object OnServerError : EventListViewTransition()
    data class OnUnauthorized(val error: String?) : EventListViewTransition()
    data class OnRepositoryException(val message: String?) : EventListViewTransition()
    object OnUnknownError : EventListViewTransition()
}
