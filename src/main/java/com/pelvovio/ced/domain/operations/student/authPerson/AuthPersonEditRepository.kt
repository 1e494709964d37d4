/*
 * Suspending contract that applies an AuthPersonEditInput, returning Unit on success or a
 * SetAuthPersonEditFailure.
 */
package com.pelvovio.ced.domain.operations.student.authPerson

import com.pelvovio.ced.commons.data.types.Either

interface AuthPersonEditRepository {
    suspend fun editAuthPerson(params: AuthPersonEditInput): Either<SetAuthPersonEditFailure, Unit>
}
