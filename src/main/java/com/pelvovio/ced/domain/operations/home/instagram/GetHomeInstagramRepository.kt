/*
 * Data source the use case calls; it returns a failure or the business model as an Either.
 */
package com.pelvovio.ced.domain.operations.home.instagram

import com.pelvovio.ced.commons.data.types.Either

interface GetHomeInstagramRepository {
    suspend fun getHomeInstagram(fields: String, accessToken: String): Either<GetHomeInstagramFailure, HomeInstagramBusiness>
}
