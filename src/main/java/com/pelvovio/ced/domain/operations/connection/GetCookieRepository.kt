/*
 * Contract GetCookieImage calls; a Unit failure carries no detail.
 */
package com.pelvovio.ced.domain.operations.connection

import com.pelvovio.ced.commons.data.types.Either

interface GetCookieRepository {
    suspend fun getCookie(params: Unit): Either<Unit, String?>
}
