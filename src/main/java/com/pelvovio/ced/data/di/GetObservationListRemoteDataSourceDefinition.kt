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
     * Builds a new instance per call from two scoped dependencies; the passed parameters are never
     * read.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): GetObservationListRemoteDataSource =
        GetObservationListRemoteDataSource(p1.get(),p1.get())
}
