/*
 * Supplies Koin with a GetTagsRepository assembled from its remote data source and the remote
 * executor.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.getTags.GetTagsRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.getTags.GetTagsRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.comunications.getTags.GetTagsRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Declares the Function2 contract on one line; invoke takes the scope to resolve from and
 * parameters that it never reads.
 */
internal object GetTagsRepositoryFactory : Function2<Scope, DefinitionParameters, GetTagsRepository> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): GetTagsRepository {
        return GetTagsRepositoryImpl(
            scope.get<GetTagsRemoteDataSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
    }
}
