package com.pelvovio.ced.newipasen.operations.student.events.eventList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetEnrollments
import com.pelvovio.ced.domain.operations.student.eventList.EventListBusiness
import com.pelvovio.ced.domain.operations.student.eventList.EventListFailure
import com.pelvovio.ced.domain.operations.student.eventList.EventListInput
import com.pelvovio.ced.domain.operations.student.eventList.GetEventList
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.StudentListViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.toPresentation

class EventListViewModel(
    private val getEventList: GetEventList, // Caso de uso para obtener la lista de eventos
    private val getEnrollments: GetEnrollments // Caso de uso para obtener las inscripciones
) : BaseViewModel<EventListViewState, EventListViewTransition>() {

    // LiveData para la lista de eventos
    private val _eventListData: MutableLiveData<List<EventItemListViewEntity>> = MutableLiveData()
    /**
     * Only a read-only view is exposed, so callers update the list through updateEventListData.
     */
    val eventListData: LiveData<List<EventItemListViewEntity>> = _eventListData

    // Lazy para el estado de la lista de eventos
    val state: EventListViewState.EventList by lazy {
        (viewState.value as? EventListViewState.EventList)
            ?: EventListViewState.EventList()
    }

    // Lazy para el estado del filtro de eventos
    val stateFilter: EventListViewState.EventsFilter by lazy {
        (viewState.value as? EventListViewState.EventsFilter)
            ?: EventListViewState.EventsFilter()
    }

    // Lazy para el estado de aplicación de filtros
    val stateApplyFilter: EventListViewState.ApplyFilter by lazy {
        (viewState.value as? EventListViewState.ApplyFilter)
            ?: EventListViewState.ApplyFilter()
    }

    // Actualiza los datos de la lista de eventos
    fun updateEventListData(newList: List<EventItemListViewEntity>) {
        _eventListData.value = newList
    }

    // Obtiene la lista de eventos para una fecha
    fun getEventList(date: String, getColor: (Int) -> Int) {
        // Accessing state for the first time captures whatever viewState holds, or a new
        // EventList, and that one instance is reused afterwards. If the enrollments call gives
        // none, the event list is never requested, loading ends and an unknown-error transition is
        // emitted.
        viewState.value = state.apply { loading = true }

        // Obtiene las inscripciones y luego la lista de eventos
        getEnrollments(Unit) { eitherEnrollment ->
            eitherEnrollment.toRightValueOrNull()?.let { studentBusiness ->
                getEventList(EventListInput(date)) { either ->
                    viewState.value = state.apply { loading = false }
                    // Loading is cleared before the fold, so it ends on both the failure and the
                    // success path.
                    either.fold(::handleFailure) { response ->
                        handleSuccess(
                            response,
                            studentBusiness.toPresentation(), // Convierte los datos del estudiante para la presentación
                            getColor
                        )
                    }
                }
            } ?: run {
                viewState.value = state.apply { loading = false }
                viewTransition.value = EventListViewTransition.OnUnknownError
            }
        }
    }

    // Maneja el éxito de la obtención de la lista de eventos
    private fun handleSuccess(
        eventListBusiness: EventListBusiness,
        studentListViewEntity: StudentListViewEntity,
        getColor: (Int) -> Int
    ) {
        // The filter and apply-filter states are filled from the same enrollments that are also
        // stored in the list state.
        saveFilterState(studentListViewEntity.enrollmentList.map { it.toEventFilterViewEntity() })

        // The same state instance is mutated and then reassigned, and the reassignment is what
        // notifies observers.
        viewState.value = state.apply {
            val update = eventListBusiness.toPresentation(
                studentListViewEntity.enrollmentList,
                getColor
            )
            data = update.data
            months = update.months
            enrollments = studentListViewEntity.enrollmentList.map { it.toEventFilterViewEntity() }
        }
    }

    // Maneja los fallos en la obtención de la lista de eventos
    private fun handleFailure(eventListFailure: EventListFailure) {
        viewTransition.value = when (eventListFailure) {
            is EventListFailure.Repository -> {
                handleRepositoryError(eventListFailure.error)
            }
        }
    }

    // Maneja errores de repositorio y transiciona a la vista de error correspondiente
    private fun handleRepositoryError(failure: RepositoryFailure): EventListViewTransition = when (failure) {
        is RepositoryFailure.NoInternet ->
            EventListViewTransition.OnNoInternetError
        is RepositoryFailure.ServerError ->
            EventListViewTransition.OnServerError
        is RepositoryFailure.Unauthorized ->
            EventListViewTransition.OnUnauthorized(failure.error)
        is RepositoryFailure.RepositoryException ->
            EventListViewTransition.OnRepositoryException(failure.message)
        else ->
            EventListViewTransition.OnUnknownError
    }

    // Navega a la vista de detalle de un evento
    fun goToDetail(detail: EventAgendaViewEntity) {
        viewTransition.value = EventListViewTransition.GoToDetail(detail)
    }

    // Navega a la vista de filtros de eventos
    fun goToFilters() {
        viewTransition.value = EventListViewTransition.GoToFilters
    }

    // Establece el índice de la pestaña resaltada
    fun setHighlightTab(index: Int) {
        state.tabIndex = index
        // Changing tabIndex alone does not notify observers, so state is posted again.
        viewState.value = state
    }

    // Inicia el estado de filtros
    fun initFilter() {
        // The filter states are cached lazily, so switching between them keeps their earlier data.
        viewState.value = stateFilter
    }

    // Guarda el estado de los datos de los filtros
    fun saveFilterState(filterData: List<EventFilterItemViewEntity>) {
        // Both filter states receive the same list reference, so they start with identical filter
        // data.
        stateFilter.data = filterData
        stateApplyFilter.data = filterData
    }

    // Aplica el estado de los filtros
    fun applyFilter() {
        viewState.value = stateApplyFilter
    }

    // Cierra la vista de filtros de eventos
    fun closeFilter() {
        // This restores the cached list state, including its data, months and tab index, without
        // reloading.
        viewState.value = state
    }
}
