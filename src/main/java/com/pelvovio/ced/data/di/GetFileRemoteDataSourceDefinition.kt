package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.downloads.getFile.GetFileRemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definición de [GetFileRemoteDataSource] para módulo Koin.
 */
object GetFileRemoteDataSourceDefinition :
    Function2<Scope, DefinitionParameters, GetFileRemoteDataSource> {

    /**
     * Three dependencies, each resolved by the type of its constructor parameter; parameters is never
     * read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetFileRemoteDataSource =
        GetFileRemoteDataSource(
            scope.get(),
            scope.get(),
            scope.get()
        )
}
