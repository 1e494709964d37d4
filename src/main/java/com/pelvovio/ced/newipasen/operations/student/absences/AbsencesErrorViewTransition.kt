/*
 * Enumerates the error outcomes a caller can match exhaustively in a when; only the unauthorized
 * and repository cases carry an optional text, the rest carry none.
 */
package com.pelvovio.ced.newipasen.operations.student.absences

sealed class AbsencesErrorViewTransition {
    object OnNoInternetError : AbsencesErrorViewTransition()
    object OnServerError : AbsencesErrorViewTransition()
    data class OnUnathorizedError(val error: String?) : AbsencesErrorViewTransition()
    data class OnRepositoryException(val message: String?) : AbsencesErrorViewTransition()
    object OnUnknownError : AbsencesErrorViewTransition()
}
