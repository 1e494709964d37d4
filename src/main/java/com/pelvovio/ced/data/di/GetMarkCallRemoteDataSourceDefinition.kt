/*
 * Provides a GetMarkCallRemoteDataSource, resolving its GetMarkCallService and the shared
 * ResponseParse from the scope given to invoke.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.marks.markCall.GetMarkCallRemoteDataSource
import com.pelvovio.ced.data.operations.student.marks.markCall.GetMarkCallService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMarkCallRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, GetMarkCallRemoteDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetMarkCallRemoteDataSource {
        // Each call returns a newly built object. Any sharing comes from how Koin registers the
        // definition.
        return GetMarkCallRemoteDataSource(
            scope.get<GetMarkCallService>(),
            scope.get<ResponseParse>()
        )
    }
}
