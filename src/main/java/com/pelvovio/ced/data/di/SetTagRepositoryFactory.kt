/*
 * Supplies Koin with a SetTagRepository built from its remote data source and the remote executor.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.setTag.SetTagRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.setTag.SetTagRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.comunications.setTag.SetTagRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetTagRepositoryFactory : Function2<Scope, DefinitionParameters, SetTagRepository> {
    /**
     * Resolves both dependencies from the scope on every call and ignores params, returning a
     * newly constructed implementation.
     */
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): SetTagRepository {
        return SetTagRepositoryImpl(
            scope.get<SetTagRemoteDataSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
    }
}
