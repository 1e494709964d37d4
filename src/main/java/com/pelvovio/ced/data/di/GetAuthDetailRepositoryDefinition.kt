/*
 * Builds the authorization-detail repository for Koin, wiring the detail remote data source with
 * the shared remote executor taken from the resolving scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.authorizations.getAuthDetail.GetAuthDetailRemoteDataSource
import com.pelvovio.ced.data.operations.student.authorizations.getAuthDetail.GetAuthDetailRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.GetAuthDetailRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAuthDetailRepositoryDefinition: Function2<Scope, DefinitionParameters, GetAuthDetailRepository> {
    /**
     * Dependencies resolve in argument order; a missing definition for either makes Koin throw
     * before the repository is created.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAuthDetailRepository =
        GetAuthDetailRepositoryImpl(
            scope.get<GetAuthDetailRemoteDataSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
}
