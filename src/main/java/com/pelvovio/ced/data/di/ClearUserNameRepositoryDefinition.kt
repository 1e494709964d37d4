/*
 * Builds the domain-level ClearUserNameRepository from its data-layer implementation, whose only
 * dependency is the UserNamePreferencesDataSource resolved from the scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.login.UserNamePreferencesDataSource
import com.pelvovio.ced.data.operations.login.clearUserName.ClearUserNameRepositoryImpl
import com.pelvovio.ced.domain.operations.login.clearUserName.ClearUserNameRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClearUserNameRepositoryDefinition : Function2<Scope, DefinitionParameters, ClearUserNameRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ClearUserNameRepository {
        // The declared return type is the interface, so consumers that resolve through this
        // definition see only ClearUserNameRepository.
        return ClearUserNameRepositoryImpl(
            scope.get<UserNamePreferencesDataSource>()
        )
    }
}
