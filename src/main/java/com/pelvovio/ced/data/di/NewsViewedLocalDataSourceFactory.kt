/*
 * Builds the local store of viewed news on top of SecurePreference resolved from the Koin scope,
 * with no service or response parser involved.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.news.NewsViewedLocalDataSource
import com.pelvovio.ced.data.preferences.SecurePreference

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val NewsViewedLocalDataSourceFactory: (Scope, DefinitionParameters) -> NewsViewedLocalDataSource = { scope, _ ->
    NewsViewedLocalDataSource(
        securePreference = scope.get<SecurePreference>(),
    )
}
