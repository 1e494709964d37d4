/*
 * One-off events for each failure kind; only the unauthorized and repository-exception cases carry
 * a nullable text.
 */
package com.pelvovio.ced.newipasen.operations.student.schedule

sealed class ScheduleViewTransition {
    object OnNoInternetError : ScheduleViewTransition()
    object OnServerError : ScheduleViewTransition()
    data class OnUnauthorizedError(val error: String?) : ScheduleViewTransition()
    data class OnRepositoryException(val message: String?) : ScheduleViewTransition()
    object OnUnknownError : ScheduleViewTransition()
}
