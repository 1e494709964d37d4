/*
 * Loads a school calendar for a code and exposes it through one mutable Calendar state object,
 * which is reassigned to viewState after each change. getCalendar fetches only while no rows are
 * held and sets loading around the call. On success it stores the rows built by toPresentation; a
 * failure becomes a one-off view transition instead. setHighlightTab records the chosen tab in the
 * same object.
 */
package com.pelvovio.ced.newipasen.operations.center.schoolCalendar

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.center.getSchoolCalendar.GetSchoolCalendar
import com.pelvovio.ced.domain.operations.center.getSchoolCalendar.SchoolCalendarBusiness
import com.pelvovio.ced.domain.operations.center.getSchoolCalendar.SchoolCalendarFailure
import com.pelvovio.ced.domain.operations.center.getSchoolCalendar.SchoolCalendarInput
import com.pelvovio.ced.newipasen.base.BaseViewModel

class SchoolCalendarViewModel(
    private val getSchoolCalendar: GetSchoolCalendar,
): BaseViewModel<SchoolCalendarViewState, SchoolCalendarViewTransition>() {

    /**
     * On first use this takes the Calendar state already in viewState, such as a restored one, or
     * else a new empty one; after that the same instance is mutated and reassigned.
     */
    private val state: SchoolCalendarViewState.Calendar by lazy {
        viewState.value as? SchoolCalendarViewState.Calendar
            ?: SchoolCalendarViewState.Calendar()
    }

    fun getCalendar(
        code: String
    ) {
        // Null or empty data triggers a fetch; once rows are loaded, later calls do nothing.
        if (
            ( state.data?.isNullOrEmpty() ?: true )
        ){
            viewState.value = state.apply { loading = true }
            // Loading is cleared before the result is folded, so it is switched off on both
            // failure and success.
            getSchoolCalendar(
                params = SchoolCalendarInput(code = code),
                onResult = {
                viewState.value = state.apply { loading = false }
                it.fold(
                    ::handleFailure,
                    ::handleSucces )
            })
        }
    }

    private fun handleFailure(schoolCalendarFailure: SchoolCalendarFailure) {
        when (schoolCalendarFailure) {
            is SchoolCalendarFailure.Repository -> viewTransition.value = handleRepositoryFailure(schoolCalendarFailure.error)
        }
    }

    private fun handleSucces(responseSchoolCalendar: SchoolCalendarBusiness) {
        viewState.value = state.apply {
            data = responseSchoolCalendar.toPresentation().itemList
        }
    }

    /**
     * Unauthorized and RepositoryException pass their error or message into the transition; any
     * other failure becomes OnUnknownError.
     */
    private fun handleRepositoryFailure(repository: RepositoryFailure): SchoolCalendarViewTransition {
        return when( repository ) {
            is RepositoryFailure.NoInternet -> SchoolCalendarViewTransition.OnNoInternetError
            is RepositoryFailure.ServerError -> SchoolCalendarViewTransition.OnServerError
            is RepositoryFailure.Unauthorized -> SchoolCalendarViewTransition.OnUnauthorized(
                repository.error
            )
            is RepositoryFailure.RepositoryException -> SchoolCalendarViewTransition.OnRepositoryException(
                repository.message
            )
            else -> SchoolCalendarViewTransition.OnUnknownError
        }
    }

    fun setHighlightTab(index: Int) {
        state.tabIndex = index
        // Reassigning the mutated instance publishes the new tab index together with the existing
        // rows and loading flag.
        viewState.value = state
    }
}
