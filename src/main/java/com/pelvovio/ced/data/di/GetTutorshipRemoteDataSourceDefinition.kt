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
     * Argument order follows the constructor, since each p1.get() infers its type from that
     * position.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): GetTutorshipRemoteDataSource =
        GetTutorshipRemoteDataSource(p1.get(),p1.get())
}
