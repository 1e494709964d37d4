/*
 * Creates a new LoaderMemoryDataSource on every call, with no dependencies. Whether instances are
 * shared depends only on how Koin registers this definition.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.loader.LoaderMemoryDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoaderMemoryDataSourceDefinition : Function2<Scope, DefinitionParameters, LoaderMemoryDataSource> {

    override fun invoke(scope: Scope, params: DefinitionParameters): LoaderMemoryDataSource {
        return LoaderMemoryDataSource()
    }
}
