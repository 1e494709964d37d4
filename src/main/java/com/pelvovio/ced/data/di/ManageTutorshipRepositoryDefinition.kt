/*
 * Supplies the tutorship management repository by resolving its remote data source and the shared
 * remote executor from the Koin scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.tutorship.manage.ManageTutorshipRemoteDataSource
import com.pelvovio.ced.data.operations.tutorship.manage.ManageTutorshipRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.tutorship.manage.ManageTutorshipRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ManageTutorshipRepositoryDefinition : Function2<Scope, DefinitionParameters, ManageTutorshipRepository> {
    /**
     * Every invoke runs both lookups and the constructor again, since this object holds no state
     * and caches nothing between calls.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ManageTutorshipRepository =
        ManageTutorshipRepositoryImpl(scope.get<ManageTutorshipRemoteDataSource>(), scope.get<RemoteDataSourceExecutor>())
}
