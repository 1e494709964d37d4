/*
 * Creates the LoadUserNameRepository for Koin by wrapping LoadUserNameRepositoryImpl around the
 * UserNamePreferencesDataSource resolved from the scope. Unlike most of these definitions, it
 * takes no RemoteDataSourceExecutor.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.login.UserNamePreferencesDataSource
import com.pelvovio.ced.data.operations.login.loadUserName.LoadUserNameRepositoryImpl
import com.pelvovio.ced.domain.operations.login.loadUserName.LoadUserNameRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoadUserNameRepositoryDefinition : Function2<Scope, DefinitionParameters, LoadUserNameRepository> {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): LoadUserNameRepository {
        // Only one dependency is resolved here, and the definition parameters are ignored.
        return LoadUserNameRepositoryImpl(
            scope.get<UserNamePreferencesDataSource>(),
        )
    }
}
