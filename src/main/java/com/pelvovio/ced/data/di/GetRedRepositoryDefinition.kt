/*
 * Creates GetRedRepositoryImpl for Koin, feeding it the GetRedRemoteDataSource and the
 * RemoteDataSourceExecutor that the current scope resolves.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.getRed.GetRedRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.getRed.GetRedRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.comunications.getRed.GetRedRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetRedRepositoryDefinition : Function2<Scope, DefinitionParameters, GetRedRepository> {
    /**
     * The parameters are ignored and a fresh object is built on every call; if either binding is
     * absent, scope.get throws.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetRedRepository {
        return GetRedRepositoryImpl(scope.get<GetRedRemoteDataSource>(), scope.get<RemoteDataSourceExecutor>())
    }
}
