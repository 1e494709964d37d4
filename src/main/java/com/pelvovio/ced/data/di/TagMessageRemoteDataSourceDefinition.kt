/*
 * Koin definition for TagMessageRemoteDataSource, passing two dependencies that get() resolves by
 * the constructor's parameter types.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.tagMessage.TagMessageRemoteDataSource
import org.koin.core.definition.Definition

internal val TagMessageRemoteDataSourceDefinition: Definition<TagMessageRemoteDataSource> = {
    TagMessageRemoteDataSource(
        get(),
        get()
    )
}
