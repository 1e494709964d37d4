/*
 * Koin creation lambda for MarkMessageAsFavoriteRemoteDataSource, passing two dependencies that
 * get() resolves by the constructor's parameter types; an unregistered type fails resolution.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.markMessageAsFavorite.MarkMessageAsFavoriteRemoteDataSource
import org.koin.core.definition.Definition

internal val MarkMessageAsFavoriteRemoteDataSourceDefinition: Definition<MarkMessageAsFavoriteRemoteDataSource> =
    {
        MarkMessageAsFavoriteRemoteDataSource(
            get(),
            get()
        )
    }
