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
     * Builds a new instance per call; Koin fails here if either dependency type is unregistered.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): SignAuthRemoteDataSource =
        SignAuthRemoteDataSource(p1.get(),p1.get())
}
