/*
 * Builds VersionControlRemoteDataSource for the login flow, resolving VersionControlService and
 * the shared ResponseParse from the Koin scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.login.versionControl.VersionControlRemoteDataSource
import com.pelvovio.ced.data.operations.login.versionControl.VersionControlService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VersionControlRemoteDataSourceProvider {
    /**
     * Both dependencies must already be registered in this scope; otherwise Koin fails to resolve
     * them and no data source is returned.
     */
    operator fun invoke(scope: Scope, params: DefinitionParameters) : VersionControlRemoteDataSource =
        VersionControlRemoteDataSource(
            scope.get<VersionControlService>(),
            scope.get<ResponseParse>()
        )
}
