/*
 * Builds the center-data repository for Koin from the scope's center-data remote data source and
 * remote executor.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.center.data.CenterDataRemoteDataSource
import com.pelvovio.ced.data.operations.center.data.CenterDataRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.center.data.CenterDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CenterDataRepositoryDefinition: Function2<Scope, DefinitionParameters, CenterDataRepository> {
    /**
     * Constructor arguments are positional, so the data source must stay first and the executor
     * second; the passed parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CenterDataRepository =
        CenterDataRepositoryImpl(
            scope.get<CenterDataRemoteDataSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
}
