package com.pelvovio.ced.newipasen.operations.center.schoolCalendar

/**
 * Centralized class representing states during the transition to the SchoolCalendarView.
 */
sealed class SchoolCalendarViewTransition {

    /**
     * The error is due to an internet error.
     */
    object OnNoInternetError : SchoolCalendarViewTransition()

    /**
     * The error is a server error.
     */
    object OnServerError : SchoolCalendarViewTransition()

    /**
     * The error is unexpected.
     */
    object OnUnknownError : SchoolCalendarViewTransition()

    /**
     * The user has no permission to access the functionality.
     */
    data class OnUnauthorized(val error: String?) : SchoolCalendarViewTransition()

    /**
     * There has been an exception in the repository.
     */
    data class OnRepositoryException(val message: String?) : SchoolCalendarViewTransition()
}
