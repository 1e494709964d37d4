/*
 * Builds the login repository for Koin, combining token preferences storage, the login remote data
 * source and the remote executor from the scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.login.LoginRemoteDataSource
import com.pelvovio.ced.data.operations.login.TokenPreferencesDataSource
import com.pelvovio.ced.data.operations.login.login.LoginRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.login.login.LoginRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginRepositoryDefinition : Function2<Scope, DefinitionParameters, LoginRepository> {
    /**
     * Arguments are positional: token preferences, then remote source, then executor; reordering
     * the constructor requires reordering these lookups.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginRepository =
        LoginRepositoryImpl(
            scope.get<TokenPreferencesDataSource>(),
            scope.get<LoginRemoteDataSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
}
