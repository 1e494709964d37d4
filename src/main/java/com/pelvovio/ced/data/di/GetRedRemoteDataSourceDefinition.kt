/*
 * Builds a GetRedRemoteDataSource for Koin; both get() calls resolve constructor arguments from
 * the scope, matched by parameter type.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.getRed.GetRedRemoteDataSource
import org.koin.core.definition.Definition

internal val GetRedRemoteDataSourceDefinition: Definition<GetRedRemoteDataSource> =
    {
        GetRedRemoteDataSource(
            get(),
            get()
        )
    }
