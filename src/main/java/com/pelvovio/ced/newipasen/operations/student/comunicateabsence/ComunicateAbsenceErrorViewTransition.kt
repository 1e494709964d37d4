/*
 * Lists the error outcomes a view can move to when communicating an absence; two cases carry
 * optional text, and the others are singletons with no data.
 */
package com.pelvovio.ced.newipasen.operations.student.comunicateabsence

sealed class ComunicateAbsenceErrorViewTransition {
    object OnNoInternetError : ComunicateAbsenceErrorViewTransition()
    object OnServerError : ComunicateAbsenceErrorViewTransition()
    data class OnUnathorizedError(val error: String?) : ComunicateAbsenceErrorViewTransition()
    data class OnRepositoryException(val message: String?) : ComunicateAbsenceErrorViewTransition()
    object OnUnknownError : ComunicateAbsenceErrorViewTransition()
    object OnCoincidentAbsence : ComunicateAbsenceErrorViewTransition()
}
