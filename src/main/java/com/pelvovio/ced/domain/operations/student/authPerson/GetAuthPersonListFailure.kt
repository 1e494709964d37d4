/*
 * Splits list failures into a wrapped RepositoryFailure and a known AuthPersonListError case.
 */
package com.pelvovio.ced.domain.operations.student.authPerson

import com.pelvovio.ced.domain.RepositoryFailure

sealed class GetAuthPersonListFailure {
    data class Repository(val error: RepositoryFailure): GetAuthPersonListFailure()
    data class Know(val error: AuthPersonListError): GetAuthPersonListFailure()
}
