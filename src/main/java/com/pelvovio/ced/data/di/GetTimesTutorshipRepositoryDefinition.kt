/*
 * Supplies the tutorship-times repository from two scope lookups, one for its remote data source
 * and one for the remote executor.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.tutorship.times.GetTimesTutorshipRemoteDataSource
import com.pelvovio.ced.data.operations.tutorship.times.GetTimesTutorshipRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.tutorship.times.GetTimesTutorshipRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTimesTutorshipRepositoryDefinition : Function2<Scope, DefinitionParameters, GetTimesTutorshipRepository> {
    /**
     * If either type has no binding, the get call throws before the constructor runs, so no partly
     * built repository is ever returned.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetTimesTutorshipRepository =
        GetTimesTutorshipRepositoryImpl(scope.get<GetTimesTutorshipRemoteDataSource>(), scope.get<RemoteDataSourceExecutor>())
}
