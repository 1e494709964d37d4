/*
 * Gives Koin a factory that assembles a GetInfoSessionRemoteDataSource from an InfoSessionService
 * and a ResponseParse, both looked up in the current scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.infoSession.GetInfoSessionRemoteDataSource
import com.pelvovio.ced.data.operations.infoSession.getInfoSession.InfoSessionService
import com.pelvovio.ced.data.remote.ResponseParse

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definición de [GetInfoSessionRemoteDataSource] para módulo Koin.
 */
object GetInfoSessionRemoteDataSourceDefinition :
    Function2<Scope, DefinitionParameters, GetInfoSessionRemoteDataSource> {

    /**
     * The explicit type arguments name each dependency directly instead of leaving it to
     * inference, and Koin throws if either type has no definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetInfoSessionRemoteDataSource =
        GetInfoSessionRemoteDataSource(
            scope.get<InfoSessionService>(),
            scope.get<ResponseParse>()
        )
}
