/*
 * Creates a CookieInMemoryDataSource with no dependencies, so both the scope and the parameters go
 * unused.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.connection.CookieInMemoryDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CookieInMemoryDataSourceFactory:
    (Scope, DefinitionParameters) -> CookieInMemoryDataSource = { _, _ ->
        CookieInMemoryDataSource()
    }
