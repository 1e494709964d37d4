/*
 * Clears the session held in memory, then the stored token, then the stored user full name, and
 * reports success as the domain's session-clearing repository.
 */
package com.pelvovio.ced.data.operations.infoSession.clearInfoSession

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.operations.infoSession.GetInfoSessionMemoryDataSource
import com.pelvovio.ced.data.operations.login.TokenPreferencesDataSource
import com.pelvovio.ced.data.operations.pin.UserFullNamePreferencesDataSource
import com.pelvovio.ced.domain.operations.infoSession.clearInfoSession.ClearInfoSessionRepository

class ClearInfoSessionUserImpl(
    private val getInfoSessionMemoryDataSource: GetInfoSessionMemoryDataSource,
    private val tokenPreferencesDataSource: TokenPreferencesDataSource,
    private val userFullNamePreferencesDataSource: UserFullNamePreferencesDataSource,
): ClearInfoSessionRepository {
    override suspend fun clearInfoSession(): Either<Unit, Unit> {
        getInfoSessionMemoryDataSource.clearData()
        tokenPreferencesDataSource.clearToken()
        userFullNamePreferencesDataSource.clearUserFullName()
        // This always returns Right, because no step here yields a Left; an exception from any
        // data source propagates out of the call instead.
        return Either.Right(Unit)
    }

}
