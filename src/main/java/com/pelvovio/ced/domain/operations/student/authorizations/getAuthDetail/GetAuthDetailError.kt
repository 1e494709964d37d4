/*
 * Known domain errors for this lookup; only an incorrect token is defined.
 */
package com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail

sealed class GetAuthDetailError {
    object IncorrectToken: GetAuthDetailError()
}
