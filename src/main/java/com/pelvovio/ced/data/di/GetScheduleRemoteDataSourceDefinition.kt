package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.schedule.GetScheduleRemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definición de [GetScheduleRemoteDataSource] para módulo Koin.
 */
object GetScheduleRemoteDataSourceDefinition :
    Function2<Scope, DefinitionParameters, GetScheduleRemoteDataSource> {

    /**
     * p1.get() infers each type from its constructor slot, so reordering parameters changes the
     * lookups.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): GetScheduleRemoteDataSource =
        GetScheduleRemoteDataSource(p1.get(),p1.get())
}
