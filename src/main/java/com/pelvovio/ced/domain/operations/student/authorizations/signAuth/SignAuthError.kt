/*
 * Known domain errors for signing; IncorrectSigning is the only case.
 */
package com.pelvovio.ced.domain.operations.student.authorizations.signAuth

sealed class SignAuthError {
    object IncorrectSigning : SignAuthError()
}
