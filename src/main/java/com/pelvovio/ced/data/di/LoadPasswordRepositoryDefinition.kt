/*
 * Builds the password-loading repository for Koin, handing the scope's
 * PasswordPreferencesDataSource to LoadPasswordRepositoryImpl.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.login.PasswordPreferencesDataSource
import com.pelvovio.ced.data.operations.login.loadPassword.LoadPasswordRepositoryImpl
import com.pelvovio.ced.domain.operations.login.loadPassword.LoadPasswordRepository

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoadPasswordRepositoryDefinition : Function2<Scope, DefinitionParameters, LoadPasswordRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LoadPasswordRepository {
        // Unlike the other definitions here, this one depends on a single data source and resolves
        // no RemoteDataSourceExecutor; Koin throws if that data source is not registered.
        return LoadPasswordRepositoryImpl(
            scope.get(
                PasswordPreferencesDataSource::class,
                null,
                null
            )
        )
    }
}
