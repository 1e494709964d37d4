/*
 * Navigation events for the absences screen: one error event carrying its error payload, and one
 * stateless singleton.
 */
package com.pelvovio.ced.newipasen.operations.student.absences

sealed class AbsencesViewTransition {

    data class OnManageMyAbsencesError(val error: AbsencesErrorViewTransition) :
        AbsencesViewTransition()

    object OnGoToComunicateAbsence : AbsencesViewTransition()
}
