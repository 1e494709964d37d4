/*
 * Repository that reads the cookie held in the in-memory data source; it never returns Left and
 * gives Right(null) when no cookie is saved.
 */
package com.pelvovio.ced.data.operations.connection

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.connection.GetCookieRepository

class GetCookieImpl(private val cookieInMemoryDataSource: CookieInMemoryDataSource) :
    GetCookieRepository {

    override suspend fun getCookie(params: Unit): Either<Unit, String?> {
        return Either.Right(cookieInMemoryDataSource.cookie)
    }

}
