/*
 * Contract GetHome delegates to; getHome takes no parameters.
 */
package com.pelvovio.ced.domain.operations.home

import com.pelvovio.ced.commons.data.types.Either

interface GetHomeRepository {
    suspend fun getHome(): Either<HomeFailure, HomeBusiness>
}
