/*
 * Lists the error outcomes the justify-absence screen can move to. Only the unauthorized and
 * repository cases carry an optional text.
 */
package com.pelvovio.ced.newipasen.operations.student.justifyabsence

sealed class JustifyAbsenceErrorViewTransition {

    object OnNoInternetError: JustifyAbsenceErrorViewTransition()
    object OnServerError: JustifyAbsenceErrorViewTransition()
    data class OnUnathorizedError(val error: String?): JustifyAbsenceErrorViewTransition()
    data class OnRepositoryException(val message: String?): JustifyAbsenceErrorViewTransition()
    object OnUnknownError: JustifyAbsenceErrorViewTransition()

}
