/*
 * Builds GetWallRepository for Koin by combining the wall remote data source with the remote
 * executor taken from the scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.center.wall.GetWallRemoteDataSource
import com.pelvovio.ced.data.operations.center.wall.GetWallRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.center.wall.GetWallRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetWallRepositoryFactory :
    Function2<Scope, DefinitionParameters, GetWallRepository> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): GetWallRepository {
        // Nothing is cached here; each invoke performs fresh scope lookups before constructing the
        // implementation.
        return GetWallRepositoryImpl(
            scope.get<GetWallRemoteDataSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
    }
}
