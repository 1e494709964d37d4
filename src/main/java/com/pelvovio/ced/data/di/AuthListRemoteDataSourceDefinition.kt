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
     * Each p1.get() resolves its type from the constructor parameter it fills; p2 is never read.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): AuthListRemoteDataSource =
        AuthListRemoteDataSource(p1.get(),p1.get())
}
