/*
 * Gives Koin a factory for GetInfoSessionMemoryDataSource, which takes no dependencies from the
 * container.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.infoSession.GetInfoSessionMemoryDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definición de [GetInfoSessionMemoryDataSource] para módulo Koin.
 */
object GetInfoSessionMemoryDataSourceDefinition :
    Function2<Scope, DefinitionParameters, GetInfoSessionMemoryDataSource> {

    /**
     * Builds an instance through the no-argument constructor, reading neither scope nor
     * parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetInfoSessionMemoryDataSource =
        GetInfoSessionMemoryDataSource()
}
