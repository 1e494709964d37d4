/*
 * Backs the event-detail screen: setData converts an agenda entry with toPresentation, stores it
 * in one Event state and assigns that state to viewState.value.
 */
package com.pelvovio.ced.newipasen.operations.student.events.eventDetail

import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.student.events.eventList.EventAgendaViewEntity

class EventDetailViewModel: BaseViewModel<EventDetailViewState, Void>() {

    /**
     * Resolved once, on first access: it reuses an Event already in viewState, or else makes an
     * empty one; later changes to viewState are not seen here.
     */
    val state: EventDetailViewState.Event by lazy {
        (viewState.value as? EventDetailViewState.Event) ?: EventDetailViewState.Event()
    }

    fun setData(data: EventAgendaViewEntity) {
        state.data = data.toPresentation()
        viewState.value = state
    }
}
