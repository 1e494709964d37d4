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
     * Three dependencies, each resolved by the type of its constructor parameter; p2 is never
     * read.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): GetFileRemoteDataSource =
        GetFileRemoteDataSource(
            p1.get(),
            p1.get(),
            p1.get()
        )
}
