/*
 * Failure side of the lookup: either a wrapped repository failure or a known domain error.
 */
package com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail

import com.pelvovio.ced.domain.RepositoryFailure

sealed class GetAuthDetailFailure {
    data class Repository(val error: RepositoryFailure) : GetAuthDetailFailure()
    data class Know(val error: GetAuthDetailError): GetAuthDetailFailure()
}
