package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.tutorship.GetTutorshipRemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definición de [GetTutorshipRemoteDataSource] para módulo Koin.
 */
object GetTutorshipRemoteDataSourceDefinition :
    Function2<Scope, DefinitionParameters, GetTutorshipRemoteDataSource> {

    /**
     * Argument order follows the constructor, since each scope.get() infers its type from that
     * position.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetTutorshipRemoteDataSource =
        GetTutorshipRemoteDataSource(scope.get(),scope.get())
}
