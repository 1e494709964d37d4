/*
 * Failures of signing: Repository wraps a data-layer failure, and Know wraps a domain
 * SignAuthError.
 */
package com.pelvovio.ced.domain.operations.student.authorizations.signAuth

import com.pelvovio.ced.domain.RepositoryFailure

sealed class SignAuthFailure {
    data class Repository(val error: RepositoryFailure) : SignAuthFailure()
    data class Know(val error: SignAuthError) : SignAuthFailure()
}
