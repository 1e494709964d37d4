/*
 * Builds the GetMyDataRepository for Koin by passing GetMyDataRemoteSource and
 * RemoteDataSourceExecutor, resolved from the invoking scope, to GetMyDataRepositoryImpl. The
 * definition parameters are not read.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.myData.getdata.GetMyDataRemoteSource
import com.pelvovio.ced.data.operations.myData.getdata.GetMyDataRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.myData.getdata.GetMyDataRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMyDataRepositoryDefinition : Function2<Scope, DefinitionParameters, GetMyDataRepository> {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): GetMyDataRepository {
        // Each invoke creates a new implementation object, and any reuse is left to the way Koin
        // declares this definition.
        return GetMyDataRepositoryImpl(
            scope.get<GetMyDataRemoteSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
    }
}
