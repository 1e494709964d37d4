/*
 * Edit failures hold either a RepositoryFailure or a known AuthPersonEditError, matching the list
 * failure shape.
 */
package com.pelvovio.ced.domain.operations.student.authPerson

import com.pelvovio.ced.domain.RepositoryFailure

sealed class SetAuthPersonEditFailure {
    data class Repository(val error: RepositoryFailure): SetAuthPersonEditFailure()
    data class Know(val error: AuthPersonEditError): SetAuthPersonEditFailure()
}
