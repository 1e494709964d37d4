package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.authorizations.getAuthList.AuthListRemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definición de [AuthListRemoteDataSource] para módulo Koin.
 */
object AuthListRemoteDataSourceDefinition :
    Function2<Scope, DefinitionParameters, AuthListRemoteDataSource> {

    /**
     * Each scope.get() resolves its type from the constructor parameter it fills; parameters is never read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthListRemoteDataSource =
        AuthListRemoteDataSource(scope.get(),scope.get())
}
