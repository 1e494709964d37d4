/*
 * Suspending source that turns an AuthPersonListInput into an AuthPersonListBusiness or a
 * GetAuthPersonListFailure.
 */
package com.pelvovio.ced.domain.operations.student.authPerson

import com.pelvovio.ced.commons.data.types.Either

interface AuthPersonListRepository {
    suspend fun getAuthPersonList(params: AuthPersonListInput): Either<GetAuthPersonListFailure, AuthPersonListBusiness>
}
