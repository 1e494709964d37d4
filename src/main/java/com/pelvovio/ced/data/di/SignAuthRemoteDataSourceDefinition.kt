/*
 * Supplies a Koin definition that builds a SignAuthRemoteDataSource from two scope-resolved
 * dependencies.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.authorizations.signAuth.SignAuthRemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definición de [SignAuthRemoteDataSource] para módulo Koin.
 */
object SignAuthRemoteDataSourceDefinition :
    Function2<Scope, DefinitionParameters, SignAuthRemoteDataSource> {

    /**
     * Type inference on each constructor parameter decides which registered instance scope.get()
     * returns, and parameters is never read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignAuthRemoteDataSource =
        SignAuthRemoteDataSource(scope.get(),scope.get())
}
