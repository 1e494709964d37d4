/*
 * Builds the password-modification repository for Koin, pairing its remote source with the shared
 * remote executor resolved from the scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.password.modifyPassword.ModifyMyPasswordRemoteSource
import com.pelvovio.ced.data.operations.password.modifyPassword.ModifyMyPasswordRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.password.modifyPassword.ModifyMyPasswordRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ModifyMyPasswordRepositoryDefinition : Function2<Scope, DefinitionParameters, ModifyMyPasswordRepository> {
    /**
     * Parameters are ignored; Koin throws if either the remote source or the executor lacks a
     * registered definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ModifyMyPasswordRepository =
        ModifyMyPasswordRepositoryImpl(
            scope.get<ModifyMyPasswordRemoteSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
}
