/*
 * Lists the error cases the tutorship screen can be sent; two carry optional text from the failure
 * and the other three carry nothing.
 */
package com.pelvovio.ced.newipasen.operations.student.tutorship

sealed class StudentTutorshipErrorViewTransition {

    data class OnUnathorizedError(val error: String?) : StudentTutorshipErrorViewTransition()
    object OnServerError : StudentTutorshipErrorViewTransition()
    object OnNoInternetError: StudentTutorshipErrorViewTransition()
    data class OnRepositoryException(val message: String?) : StudentTutorshipErrorViewTransition()
    object OnUnknownError : StudentTutorshipErrorViewTransition()

}
