/*
 * Koin creation lambda for DeleteTagRemoteDataSource; each get() supplies one constructor
 * argument, looked up by the declared parameter type.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.deleteTag.DeleteTagRemoteDataSource
import org.koin.core.definition.Definition

internal val DeleteTagRemoteDataSourceDefinition: Definition<DeleteTagRemoteDataSource> = {
    DeleteTagRemoteDataSource(
        get(),
        get()
    )
}
