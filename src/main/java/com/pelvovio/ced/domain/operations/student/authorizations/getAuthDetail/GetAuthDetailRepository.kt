/*
 * Contract the use case calls: turn a token into detail or failure, suspending.
 */
package com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail

import com.pelvovio.ced.commons.data.types.Either

interface GetAuthDetailRepository {
    suspend fun getAuthDetail(token: String): Either<GetAuthDetailFailure, GetAuthDetailBusiness>
}
