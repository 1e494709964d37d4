/*
 * Gives Koin the recipe for ClearInfoSessionRepository, built as ClearInfoSessionUserImpl over the
 * in-memory session source and two preferences sources, one for the token and one for the user's
 * full name.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.infoSession.GetInfoSessionMemoryDataSource
import com.pelvovio.ced.data.operations.infoSession.clearInfoSession.ClearInfoSessionUserImpl
import com.pelvovio.ced.data.operations.login.TokenPreferencesDataSource
import com.pelvovio.ced.data.operations.pin.UserFullNamePreferencesDataSource
import com.pelvovio.ced.domain.operations.infoSession.clearInfoSession.ClearInfoSessionRepository

import org.koin.core.definition.Definition

/**
 * Unlike the remote-backed repositories in this package, no RemoteDataSourceExecutor is passed
 * here. All three dependencies come from the current Koin scope.
 */
internal val ClearInfoSessionRepositoryDefinition: Definition<ClearInfoSessionRepository> = {
    ClearInfoSessionUserImpl(
        get<GetInfoSessionMemoryDataSource>(),
        get<TokenPreferencesDataSource>(),
        get<UserFullNamePreferencesDataSource>()
    )
}
