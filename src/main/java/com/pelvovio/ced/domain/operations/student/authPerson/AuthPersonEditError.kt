/*
 * A closed error hierarchy for edit failures, whose only case is EditWrong.
 */
package com.pelvovio.ced.domain.operations.student.authPerson

sealed class AuthPersonEditError {
    object EditWrong : AuthPersonEditError()
}
