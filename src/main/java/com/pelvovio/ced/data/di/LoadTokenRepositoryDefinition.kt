/*
 * Gives Koin the recipe for LoadTokenRepository, backed by LoadTokenRepositoryImpl.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.login.TokenPreferencesDataSource
import com.pelvovio.ced.data.operations.login.loadToken.LoadTokenRepositoryImpl
import com.pelvovio.ced.domain.operations.login.loadToken.LoadTokenRepository

import org.koin.core.definition.Definition

/**
 * Its only input is TokenPreferencesDataSource, which the session-clearing definition also
 * resolves.
 */
internal val LoadTokenRepositoryDefinition: Definition<LoadTokenRepository> = {
    LoadTokenRepositoryImpl(get<TokenPreferencesDataSource>())
}
