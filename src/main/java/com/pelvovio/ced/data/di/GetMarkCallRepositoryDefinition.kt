/*
 * Creates the GetMarkCallRepository for Koin as a GetMarkCallRepositoryImpl that receives
 * GetMarkCallRemoteDataSource and RemoteDataSourceExecutor from the invoking scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.marks.markCall.GetMarkCallRemoteDataSource
import com.pelvovio.ced.data.operations.student.marks.markCall.GetMarkCallRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.marks.getMarkCall.GetMarkCallRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMarkCallRepositoryDefinition : Function2<Scope, DefinitionParameters, GetMarkCallRepository> {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): GetMarkCallRepository {
        // Kotlin evaluates arguments left to right, so a missing remote data source definition
        // fails before the executor is looked up.
        return GetMarkCallRepositoryImpl(
            scope.get<GetMarkCallRemoteDataSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
    }
}
