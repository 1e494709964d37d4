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
     * scope.get() infers each type from its constructor slot, so reordering parameters changes the
     * lookups.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetScheduleRemoteDataSource =
        GetScheduleRemoteDataSource(scope.get(),scope.get())
}
