/*
 * Builds a GetFileRepository for Koin: given a scope, it resolves the file data source and the
 * remote executor there and passes both to GetFileRepositoryImpl.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.downloads.getFile.GetFileRemoteDataSource
import com.pelvovio.ced.data.operations.downloads.getFile.GetFileRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.downloads.getFile.GetFileRepository

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetFileRepositoryDefinition : Function2<Scope, DefinitionParameters, GetFileRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetFileRepository {
        // A null qualifier and null parameters select the unnamed registration of each class; if
        // either class is absent from the scope, Koin throws instead of returning.
        return GetFileRepositoryImpl(
            scope.get(
                GetFileRemoteDataSource::class,
                null,
                null
            ),
            scope.get(
                RemoteDataSourceExecutor::class,
                null,
                null
            )
        )
    }
}
