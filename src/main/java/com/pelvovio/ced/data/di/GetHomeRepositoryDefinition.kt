/*
 * Supplies the home repository by combining its remote data source with the shared remote executor
 * pulled from the Koin scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.home.GetHomeRemoteDataSource
import com.pelvovio.ced.data.operations.home.GetHomeRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.home.GetHomeRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Because it implements Function2 instead of being written as a lambda, the definition is a named
 * singleton object that any code in this module can refer to.
 */
internal object GetHomeRepositoryDefinition : Function2<Scope, DefinitionParameters, GetHomeRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetHomeRepository =
        GetHomeRepositoryImpl(scope.get<GetHomeRemoteDataSource>(), scope.get<RemoteDataSourceExecutor>())
}
