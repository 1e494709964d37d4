/*
 * Sealed set of known list errors, such as EnrollmentWrong, carried by
 * GetAuthPersonListFailure.Know.
 */
package com.pelvovio.ced.domain.operations.student.authPerson

sealed class AuthPersonListError {
    object EnrollmentWrong : AuthPersonListError()
}
