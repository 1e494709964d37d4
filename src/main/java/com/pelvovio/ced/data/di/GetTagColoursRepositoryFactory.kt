/*
 * Creates GetTagColoursRepository for Koin from a remote data source and a remote executor found
 * in the resolving scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.colorTag.GetTagColorsRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.colorTag.GetTagColoursRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.comunications.colorTag.GetTagColoursRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTagColoursRepositoryFactory :
    Function2<Scope, DefinitionParameters, GetTagColoursRepository> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): GetTagColoursRepository {
        // The data source type is spelled GetTagColorsRemoteDataSource while the repository uses
        // Colours, so a search for one spelling misses the other.
        return GetTagColoursRepositoryImpl(
            scope.get<GetTagColorsRemoteDataSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
    }
}
