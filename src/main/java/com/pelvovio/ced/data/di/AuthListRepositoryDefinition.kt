/*
 * Builds the authorization-list repository for Koin by pulling its remote data source and the
 * shared remote executor from the resolving scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.authorizations.getAuthList.AuthListRemoteDataSource
import com.pelvovio.ced.data.operations.student.authorizations.getAuthList.AuthListRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthList.AuthListRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthListRepositoryDefinition: Function2<Scope, DefinitionParameters, AuthListRepository> {
    /**
     * Parameters are ignored; both dependencies come from the scope, and Koin throws if either has
     * no registered definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthListRepository =
        AuthListRepositoryImpl(
            scope.get<AuthListRemoteDataSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
}
