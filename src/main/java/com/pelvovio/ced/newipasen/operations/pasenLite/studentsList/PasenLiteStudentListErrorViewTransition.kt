/*
 * Error outcomes the student list screen can receive; the fragment maps each to one
 * RepositoryFailure, and only the unauthorized case carries an optional message.
 */
package com.pelvovio.ced.newipasen.operations.pasenLite.studentsList

sealed class PasenLiteStudentListErrorViewTransition {
    object OnUnknownError : PasenLiteStudentListErrorViewTransition()
    object OnNoInternetError : PasenLiteStudentListErrorViewTransition()
    object OnServerError : PasenLiteStudentListErrorViewTransition()
    data class OnUnathorizedError(val error: String?) : PasenLiteStudentListErrorViewTransition()
}
