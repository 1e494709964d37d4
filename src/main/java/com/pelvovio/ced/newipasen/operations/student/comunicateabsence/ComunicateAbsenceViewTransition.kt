/*
 * Lists the events the screen reacts to: a date picked for range times, a successful submission,
 * and a wrapped error.
 */
package com.pelvovio.ced.newipasen.operations.student.comunicateabsence

sealed class ComunicateAbsenceViewTransition {
    data class OnSelectRangeTime( val date:String) : ComunicateAbsenceViewTransition()
    object OnComunicateAbsenceSuccess: ComunicateAbsenceViewTransition()
    data class OnManageComunicateAbsenceError(val error: ComunicateAbsenceErrorViewTransition): ComunicateAbsenceViewTransition()

}
