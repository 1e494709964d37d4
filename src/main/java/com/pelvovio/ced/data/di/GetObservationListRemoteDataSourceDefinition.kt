/*
 * Tells Koin how to build a GetObservationListRemoteDataSource from two dependencies resolved in
 * the requesting scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.observations.GetObservationListRemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definición de [GetObservationListRemoteDataSource] para módulo Koin.
 */
object GetObservationListRemoteDataSourceDefinition :
    Function2<Scope, DefinitionParameters, GetObservationListRemoteDataSource> {

    /**
     * Each scope.get() infers its type from the matching constructor parameter, and the lookup
     * fails at runtime if that type has no definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetObservationListRemoteDataSource =
        GetObservationListRemoteDataSource(scope.get(),scope.get())
}
