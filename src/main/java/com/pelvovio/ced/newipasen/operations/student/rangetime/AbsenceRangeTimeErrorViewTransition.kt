/*
 * Lists the error cases the range-time screen can be shown; two carry optional text taken from the
 * failure, and the other three carry nothing.
 */
package com.pelvovio.ced.newipasen.operations.student.rangetime

sealed class AbsenceRangeTimeErrorViewTransition {
    object OnNoInternetError : AbsenceRangeTimeErrorViewTransition()
    object OnServerError : AbsenceRangeTimeErrorViewTransition()
    data class OnUnathorizedError(val error: String?): AbsenceRangeTimeErrorViewTransition()
    data class OnRepositoryException(val message: String?): AbsenceRangeTimeErrorViewTransition()
    object OnUnknownError : AbsenceRangeTimeErrorViewTransition()
}
