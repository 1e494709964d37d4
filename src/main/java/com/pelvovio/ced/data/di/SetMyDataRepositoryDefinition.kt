/*
 * Supplies the set-my-data repository, built from a remote source and the remote executor, both
 * resolved in the Koin scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.myData.setdata.SetMyDataRemoteSource
import com.pelvovio.ced.data.operations.myData.setdata.SetMyDataRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.myData.setdata.SetMyDataRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetMyDataRepositoryDefinition : Function2<Scope, DefinitionParameters, SetMyDataRepository> {
    /**
     * The first lookup asks for SetMyDataRemoteSource by exact type, so a binding registered under
     * a differently named data-source type would not satisfy it.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetMyDataRepository =
        SetMyDataRepositoryImpl(scope.get<SetMyDataRemoteSource>(), scope.get<RemoteDataSourceExecutor>())
}
