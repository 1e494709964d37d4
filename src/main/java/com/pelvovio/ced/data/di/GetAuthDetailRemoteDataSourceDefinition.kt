/*
 * Gives Koin a factory that builds a GetAuthDetailRemoteDataSource from two dependencies already
 * registered in the calling scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.authorizations.getAuthDetail.GetAuthDetailRemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definición de [GetAuthDetailRemoteDataSource] para módulo Koin.
 */
object GetAuthDetailRemoteDataSourceDefinition :
    Function2<Scope, DefinitionParameters, GetAuthDetailRemoteDataSource> {

    /**
     * Both arguments are resolved by their constructor parameter types, and the definition
     * parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAuthDetailRemoteDataSource =
        GetAuthDetailRemoteDataSource(scope.get(),scope.get())
}
