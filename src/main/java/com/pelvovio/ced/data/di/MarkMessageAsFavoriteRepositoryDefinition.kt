/*
 * Koin definition that resolves a MarkMessageAsFavoriteRemoteDataSource and a
 * RemoteDataSourceExecutor from the scope and hands both to MarkMessageAsFavoriteRepositoryImpl,
 * returning it as the domain-layer interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.markMessageAsFavorite.MarkMessageAsFavoriteRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.markMessageAsFavorite.MarkMessageAsFavoriteRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.comunications.markMessageAsFavorite.MarkMessageAsFavoriteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MarkMessageAsFavoriteRepositoryDefinition : Function2<Scope, DefinitionParameters, MarkMessageAsFavoriteRepository> {
    /**
     * Because the return type is the interface, consumers never see the implementation class; the
     * parameters go unused, and a missing binding makes scope.get throw.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MarkMessageAsFavoriteRepository {
        return MarkMessageAsFavoriteRepositoryImpl(scope.get<MarkMessageAsFavoriteRemoteDataSource>(), scope.get<RemoteDataSourceExecutor>())
    }
}
