/*
 * Supplies a Koin definition that constructs a ScholarshipListRemoteDataSource from two
 * scope-resolved dependencies.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.management.scholarships.ScholarshipListRemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definición de [ScholarshipListRemoteDataSource] para módulo Koin.
 */
object ScholarshipListRemoteDataSourceDefinition :
    Function2<Scope, DefinitionParameters, ScholarshipListRemoteDataSource> {

    /**
     * Both lookups take their types from the constructor's parameter slots, and the runtime
     * definition parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ScholarshipListRemoteDataSource =
        ScholarshipListRemoteDataSource(scope.get(),scope.get())
}
