/*
 * Defines the student list screen's transitions; the only variant wraps an error transition.
 */
package com.pelvovio.ced.newipasen.operations.pasenLite.studentsList

sealed class PasenLiteStudentListViewTransition {

    data class OnManagePasenLiteStudentListError(
        val error: PasenLiteStudentListErrorViewTransition
    ) : PasenLiteStudentListViewTransition()
}
